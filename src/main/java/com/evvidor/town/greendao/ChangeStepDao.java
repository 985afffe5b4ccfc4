/*
 * Maps the entity type com.pelrara.town.DataBean.ItemBean onto the SQLite table CHANGE_STEP
 * through greenDAO's AbstractDao, which calls these hooks to move one row between a statement or
 * cursor and an object. Each Properties ordinal n is bound as SQL parameter n+1 and read from
 * cursor column offset+n, so createTable, both bindValues overloads and both readEntity methods
 * must keep one column order: _id, DATE, STEP. On insert a null id lets SQLite pick the key, which
 * updateKeyAfterInsert then stores back on the entity.
 */
package com.evvidor.town.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHANGE_STEP".
*/
public class ChangeStepDao extends AbstractDao<com.pelrara.town.DataBean.ItemBean, Long> {

    public static final String TABLENAME = "CHANGE_STEP";

    /**
     * Properties of entity Item.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary-key property; its column is named _id, not ID.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property date = new Property(1, String.class, "date", false, "DATE");
        /**
         * Typed as primitive int, so the entity always carries a value, matching the NOT NULL
         * column.
         */
        public final static Property step = new Property(2, int.class, "step", false, "STEP");
    }


    public ChangeStepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHANGE_STEP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE\" TEXT," + // 1: date
                "\"STEP\" INTEGER NOT NULL );"); // 2: step
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANGE_STEP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, com.pelrara.town.DataBean.ItemBean entity) {
        // The compiled statement is reused between entities, so clearing matters: a null id or
        // date skips its bind and must leave that parameter NULL, not the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The entity's label is what gets stored in the DATE column, parameter 2.
        String date = entity.getLabel();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getCount());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, com.pelrara.town.DataBean.ItemBean entity) {
        // Same binding as the DatabaseStatement overload above, for Android's own statement type;
        // the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.getLabel();
        if (date != null) {
            stmt.bindString(2, date);
        }
        stmt.bindLong(3, entity.getCount());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public com.pelrara.town.DataBean.ItemBean readEntity(Cursor cursor, int offset) {
        // Offset is non-zero when this table's columns follow others in the cursor row, so every
        // index is relative to it.
        com.pelrara.town.DataBean.ItemBean entity = new com.pelrara.town.DataBean.ItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.getInt(offset + 2) // step
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, com.pelrara.town.DataBean.ItemBean entity, int offset) {
        // Refreshes an object already held, using the same three indexes as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(com.pelrara.town.DataBean.ItemBean entity, long rowId) {
        // rowId is the key SQLite assigned on insert; writing it back lets a later update or
        // delete of this object find its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(com.pelrara.town.DataBean.ItemBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(com.pelrara.town.DataBean.ItemBean entity) {
        // Unlike getKey, this dereferences entity, so it needs a non-null argument; a not yet
        // inserted entity with a null id gives false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back into these entities after
        // insert.
        return true;
    }
    
}
