package com.evvidor.town.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOLD_REWARD_ENTITY".
*/
public class GoldRewardEntityDao extends AbstractDao<com.pelrara.town.DataBean.GoldRewardEntity, Long> {

    public static final String TABLENAME = "GOLD_REWARD_ENTITY";

    /**
     * Properties of entity GoldRewardEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DayIndex = new Property(1, int.class, "dayIndex", false, "DAY_INDEX");
        public final static Property TargetGold = new Property(2, int.class, "targetGold", false, "TARGET_GOLD");
        public final static Property ActualGold = new Property(3, int.class, "actualGold", false, "ACTUAL_GOLD");
        public final static Property ExpectedReward = new Property(4, String.class, "expectedReward", false, "EXPECTED_REWARD");
        public final static Property ActualReward = new Property(5, String.class, "actualReward", false, "ACTUAL_REWARD");
        public final static Property ActionTime = new Property(6, String.class, "actionTime", false, "ACTION_TIME");
        public final static Property FinishTime = new Property(7, String.class, "finishTime", false, "FINISH_TIME");
        public final static Property IsFinished = new Property(8, int.class, "isFinished", false, "IS_FINISHED");
        public final static Property Multiple = new Property(9, int.class, "multiple", false, "MULTIPLE");
        public final static Property IsBack = new Property(10, int.class, "isBack", false, "IS_BACK");
    }


    public GoldRewardEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOLD_REWARD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DAY_INDEX\" INTEGER NOT NULL ," + // 1: dayIndex
                "\"TARGET_GOLD\" INTEGER NOT NULL ," + // 2: targetGold
                "\"ACTUAL_GOLD\" INTEGER NOT NULL ," + // 3: actualGold
                "\"EXPECTED_REWARD\" TEXT," + // 4: expectedReward
                "\"ACTUAL_REWARD\" TEXT," + // 5: actualReward
                "\"ACTION_TIME\" TEXT," + // 6: actionTime
                "\"FINISH_TIME\" TEXT," + // 7: finishTime
                "\"IS_FINISHED\" INTEGER NOT NULL ," + // 8: isFinished
                "\"MULTIPLE\" INTEGER NOT NULL ," + // 9: multiple
                "\"IS_BACK\" INTEGER NOT NULL );"); // 10: isBack
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOLD_REWARD_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, com.pelrara.town.DataBean.GoldRewardEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDayIndex());
        stmt.bindLong(3, entity.getTargetGold());
        stmt.bindLong(4, entity.getActualGold());

        String expectedReward = entity.getExpectedReward();
        if (expectedReward != null) {
            stmt.bindString(5, expectedReward);
        }

        String actualReward = entity.getActualReward();
        if (actualReward != null) {
            stmt.bindString(6, actualReward);
        }

        String actionTime = entity.getActionTime();
        if (actionTime != null) {
            stmt.bindString(7, actionTime);
        }

        String finishTime = entity.getFinishTime();
        if (finishTime != null) {
            stmt.bindString(8, finishTime);
        }
        stmt.bindLong(9, entity.getIsFinished());
        stmt.bindLong(10, entity.getMultiple());
        stmt.bindLong(11, entity.getIsBack());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, com.pelrara.town.DataBean.GoldRewardEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getDayIndex());
        stmt.bindLong(3, entity.getTargetGold());
        stmt.bindLong(4, entity.getActualGold());

        String expectedReward = entity.getExpectedReward();
        if (expectedReward != null) {
            stmt.bindString(5, expectedReward);
        }

        String actualReward = entity.getActualReward();
        if (actualReward != null) {
            stmt.bindString(6, actualReward);
        }

        String actionTime = entity.getActionTime();
        if (actionTime != null) {
            stmt.bindString(7, actionTime);
        }

        String finishTime = entity.getFinishTime();
        if (finishTime != null) {
            stmt.bindString(8, finishTime);
        }
        stmt.bindLong(9, entity.getIsFinished());
        stmt.bindLong(10, entity.getMultiple());
        stmt.bindLong(11, entity.getIsBack());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public com.pelrara.town.DataBean.GoldRewardEntity readEntity(Cursor cursor, int offset) {
        com.pelrara.town.DataBean.GoldRewardEntity entity = new com.pelrara.town.DataBean.GoldRewardEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // dayIndex
            cursor.getInt(offset + 2), // targetGold
            cursor.getInt(offset + 3), // actualGold
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // expectedReward
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // actualReward
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // actionTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // finishTime
            cursor.getInt(offset + 8), // isFinished
            cursor.getInt(offset + 9), // multiple
            cursor.getInt(offset + 10) // isBack
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, com.pelrara.town.DataBean.GoldRewardEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDayIndex(cursor.getInt(offset + 1));
        entity.setTargetGold(cursor.getInt(offset + 2));
        entity.setActualGold(cursor.getInt(offset + 3));
        entity.setExpectedReward(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActualReward(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActionTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFinishTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsFinished(cursor.getInt(offset + 8));
        entity.setMultiple(cursor.getInt(offset + 9));
        entity.setIsBack(cursor.getInt(offset + 10));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(com.pelrara.town.DataBean.GoldRewardEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(com.pelrara.town.DataBean.GoldRewardEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(com.pelrara.town.DataBean.GoldRewardEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
