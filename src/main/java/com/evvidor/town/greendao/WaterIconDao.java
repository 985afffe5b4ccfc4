package com.evvidor.town.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WATER_ICON".
*/
public class WaterIconDao extends AbstractDao<com.pelrara.town.DataBean.ProgressBean, Long> {

    public static final String TABLENAME = "WATER_ICON";

    /**
     * Properties of entity WaterIcon.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tiem = new Property(1, long.class, "tiem", false, "TIEM");
        public final static Property TimeRecord = new Property(2, long.class, "timeRecord", false, "TIME_RECORD");
        public final static Property One = new Property(3, int.class, "one", false, "ONE");
        public final static Property Two = new Property(4, int.class, "two", false, "TWO");
        public final static Property Three = new Property(5, int.class, "three", false, "THREE");
        public final static Property Four = new Property(6, int.class, "four", false, "FOUR");
    }


    public WaterIconDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WATER_ICON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIEM\" INTEGER NOT NULL ," + // 1: tiem
                "\"TIME_RECORD\" INTEGER NOT NULL ," + // 2: timeRecord
                "\"ONE\" INTEGER NOT NULL ," + // 3: one
                "\"TWO\" INTEGER NOT NULL ," + // 4: two
                "\"THREE\" INTEGER NOT NULL ," + // 5: three
                "\"FOUR\" INTEGER NOT NULL );"); // 6: four
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WATER_ICON\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, com.pelrara.town.DataBean.ProgressBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getTier());
        stmt.bindLong(5, entity.getStars());
        stmt.bindLong(6, entity.getAttempts());
        stmt.bindLong(7, entity.getWins());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, com.pelrara.town.DataBean.ProgressBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getStartTime());
        stmt.bindLong(3, entity.getEndTime());
        stmt.bindLong(4, entity.getTier());
        stmt.bindLong(5, entity.getStars());
        stmt.bindLong(6, entity.getAttempts());
        stmt.bindLong(7, entity.getWins());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public com.pelrara.town.DataBean.ProgressBean readEntity(Cursor cursor, int offset) {
        com.pelrara.town.DataBean.ProgressBean entity = new com.pelrara.town.DataBean.ProgressBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // tiem
            cursor.getLong(offset + 2), // timeRecord
            cursor.getInt(offset + 3), // one
            cursor.getInt(offset + 4), // two
            cursor.getInt(offset + 5), // three
            cursor.getInt(offset + 6) // four
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, com.pelrara.town.DataBean.ProgressBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setEndTime(cursor.getLong(offset + 2));
        entity.setTier(cursor.getInt(offset + 3));
        entity.setStars(cursor.getInt(offset + 4));
        entity.setAttempts(cursor.getInt(offset + 5));
        entity.setWins(cursor.getInt(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(com.pelrara.town.DataBean.ProgressBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(com.pelrara.town.DataBean.ProgressBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(com.pelrara.town.DataBean.ProgressBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
