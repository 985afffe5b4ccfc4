package com.evvidor.town.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REWARD_RESULT".
*/
public class RewardResultDao extends AbstractDao<com.pelrara.town.DataBean.StateBean, Long> {

    public static final String TABLENAME = "REWARD_RESULT";

    /**
     * Properties of entity RewardResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DateTime = new Property(1, String.class, "dateTime", false, "DATE_TIME");
        public final static Property Sing = new Property(2, boolean.class, "sing", false, "SING");
        public final static Property Reward = new Property(3, boolean.class, "reward", false, "REWARD");
        public final static Property WatchVideo = new Property(4, int.class, "watchVideo", false, "WATCH_VIDEO");
        public final static Property IconReward = new Property(5, int.class, "iconReward", false, "ICON_REWARD");
        public final static Property MoneyReward = new Property(6, int.class, "moneyReward", false, "MONEY_REWARD");
        public final static Property Error_step = new Property(7, int.class, "error_step", false, "ERROR_STEP");
    }


    public RewardResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REWARD_RESULT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE_TIME\" TEXT," + // 1: dateTime
                "\"SING\" INTEGER NOT NULL ," + // 2: sing
                "\"REWARD\" INTEGER NOT NULL ," + // 3: reward
                "\"WATCH_VIDEO\" INTEGER NOT NULL ," + // 4: watchVideo
                "\"ICON_REWARD\" INTEGER NOT NULL ," + // 5: iconReward
                "\"MONEY_REWARD\" INTEGER NOT NULL ," + // 6: moneyReward
                "\"ERROR_STEP\" INTEGER NOT NULL );"); // 7: error_step
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REWARD_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, com.pelrara.town.DataBean.StateBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateTime = entity.getLabel();
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }
        stmt.bindLong(3, entity.isEnabled() ? 1L: 0L);
        stmt.bindLong(4, entity.isVisible() ? 1L: 0L);
        stmt.bindLong(5, entity.getLevel());
        stmt.bindLong(6, entity.getRank());
        stmt.bindLong(7, entity.getScore());
        stmt.bindLong(8, entity.getStage());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, com.pelrara.town.DataBean.StateBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateTime = entity.getLabel();
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }
        stmt.bindLong(3, entity.isEnabled() ? 1L: 0L);
        stmt.bindLong(4, entity.isVisible() ? 1L: 0L);
        stmt.bindLong(5, entity.getLevel());
        stmt.bindLong(6, entity.getRank());
        stmt.bindLong(7, entity.getScore());
        stmt.bindLong(8, entity.getStage());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public com.pelrara.town.DataBean.StateBean readEntity(Cursor cursor, int offset) {
        com.pelrara.town.DataBean.StateBean entity = new com.pelrara.town.DataBean.StateBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateTime
            cursor.getShort(offset + 2) != 0, // sing
            cursor.getShort(offset + 3) != 0, // reward
            cursor.getInt(offset + 4), // watchVideo
            cursor.getInt(offset + 5), // iconReward
            cursor.getInt(offset + 6), // moneyReward
            cursor.getInt(offset + 7) // error_step
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, com.pelrara.town.DataBean.StateBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnabled(cursor.getShort(offset + 2) != 0);
        entity.setVisible(cursor.getShort(offset + 3) != 0);
        entity.setLevel(cursor.getInt(offset + 4));
        entity.setRank(cursor.getInt(offset + 5));
        entity.setScore(cursor.getInt(offset + 6));
        entity.setStage(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(com.pelrara.town.DataBean.StateBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(com.pelrara.town.DataBean.StateBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(com.pelrara.town.DataBean.StateBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
