package com.evvidor.town.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOLD_OBTAIN_LOG_ENTIY".
*/
public class GoldObtainLogEntiyDao extends AbstractDao<com.pelrara.town.DataBean.GoldObtainLogEntiy, Long> {

    public static final String TABLENAME = "GOLD_OBTAIN_LOG_ENTIY";

    /**
     * Properties of entity GoldObtainLogEntiy.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GoldNum = new Property(1, int.class, "goldNum", false, "GOLD_NUM");
        public final static Property ObtailnType = new Property(2, int.class, "obtailnType", false, "OBTAILN_TYPE");
        public final static Property Remart = new Property(3, int.class, "remart", false, "REMART");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property IsDouble = new Property(5, int.class, "isDouble", false, "IS_DOUBLE");
        public final static Property RewardType = new Property(6, int.class, "rewardType", false, "REWARD_TYPE");
        public final static Property Index = new Property(7, int.class, "index", false, "INDEX");
    }


    public GoldObtainLogEntiyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOLD_OBTAIN_LOG_ENTIY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GOLD_NUM\" INTEGER NOT NULL ," + // 1: goldNum
                "\"OBTAILN_TYPE\" INTEGER NOT NULL ," + // 2: obtailnType
                "\"REMART\" INTEGER NOT NULL ," + // 3: remart
                "\"TIME\" TEXT," + // 4: time
                "\"IS_DOUBLE\" INTEGER NOT NULL ," + // 5: isDouble
                "\"REWARD_TYPE\" INTEGER NOT NULL ," + // 6: rewardType
                "\"INDEX\" INTEGER NOT NULL );"); // 7: index
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOLD_OBTAIN_LOG_ENTIY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, com.pelrara.town.DataBean.GoldObtainLogEntiy entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGoldNum());
        stmt.bindLong(3, entity.getObtailnType());
        stmt.bindLong(4, entity.getRemart());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
        stmt.bindLong(6, entity.getIsDouble());
        stmt.bindLong(7, entity.getRewardType());
        stmt.bindLong(8, entity.getIndex());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, com.pelrara.town.DataBean.GoldObtainLogEntiy entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getGoldNum());
        stmt.bindLong(3, entity.getObtailnType());
        stmt.bindLong(4, entity.getRemart());

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
        stmt.bindLong(6, entity.getIsDouble());
        stmt.bindLong(7, entity.getRewardType());
        stmt.bindLong(8, entity.getIndex());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public com.pelrara.town.DataBean.GoldObtainLogEntiy readEntity(Cursor cursor, int offset) {
        com.pelrara.town.DataBean.GoldObtainLogEntiy entity = new com.pelrara.town.DataBean.GoldObtainLogEntiy( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // goldNum
            cursor.getInt(offset + 2), // obtailnType
            cursor.getInt(offset + 3), // remart
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.getInt(offset + 5), // isDouble
            cursor.getInt(offset + 6), // rewardType
            cursor.getInt(offset + 7) // index
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, com.pelrara.town.DataBean.GoldObtainLogEntiy entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGoldNum(cursor.getInt(offset + 1));
        entity.setObtailnType(cursor.getInt(offset + 2));
        entity.setRemart(cursor.getInt(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDouble(cursor.getInt(offset + 5));
        entity.setRewardType(cursor.getInt(offset + 6));
        entity.setIndex(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(com.pelrara.town.DataBean.GoldObtainLogEntiy entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(com.pelrara.town.DataBean.GoldObtainLogEntiy entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(com.pelrara.town.DataBean.GoldObtainLogEntiy entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
