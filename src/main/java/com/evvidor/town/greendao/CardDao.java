package com.evvidor.town.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CARD".
*/
public class CardDao extends AbstractDao<com.pelrara.town.DataBean.Card, Long> {

    public static final String TABLENAME = "CARD";

    /**
     * Properties of entity Card.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DateTime = new Property(1, String.class, "dateTime", false, "DATE_TIME");
        public final static Property CardResource = new Property(2, String.class, "cardResource", false, "CARD_RESOURCE");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
        public final static Property RewardType = new Property(4, int.class, "rewardType", false, "REWARD_TYPE");
        public final static Property RewardNumber = new Property(5, int.class, "rewardNumber", false, "REWARD_NUMBER");
        public final static Property GridView = new Property(6, String.class, "gridView", false, "GRID_VIEW");
    }


    public CardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CARD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATE_TIME\" TEXT," + // 1: dateTime
                "\"CARD_RESOURCE\" TEXT," + // 2: cardResource
                "\"STATUS\" INTEGER NOT NULL ," + // 3: status
                "\"REWARD_TYPE\" INTEGER NOT NULL ," + // 4: rewardType
                "\"REWARD_NUMBER\" INTEGER NOT NULL ," + // 5: rewardNumber
                "\"GRID_VIEW\" TEXT);"); // 6: gridView
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, com.pelrara.town.DataBean.Card entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }

        String cardResource = entity.getCardResource();
        if (cardResource != null) {
            stmt.bindString(3, cardResource);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getRewardType());
        stmt.bindLong(6, entity.getRewardNumber());

        String gridView = entity.getGridView();
        if (gridView != null) {
            stmt.bindString(7, gridView);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, com.pelrara.town.DataBean.Card entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }

        String cardResource = entity.getCardResource();
        if (cardResource != null) {
            stmt.bindString(3, cardResource);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getRewardType());
        stmt.bindLong(6, entity.getRewardNumber());

        String gridView = entity.getGridView();
        if (gridView != null) {
            stmt.bindString(7, gridView);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public com.pelrara.town.DataBean.Card readEntity(Cursor cursor, int offset) {
        com.pelrara.town.DataBean.Card entity = new com.pelrara.town.DataBean.Card( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardResource
            cursor.getInt(offset + 3), // status
            cursor.getInt(offset + 4), // rewardType
            cursor.getInt(offset + 5), // rewardNumber
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // gridView
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, com.pelrara.town.DataBean.Card entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDateTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardResource(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setRewardType(cursor.getInt(offset + 4));
        entity.setRewardNumber(cursor.getInt(offset + 5));
        entity.setGridView(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(com.pelrara.town.DataBean.Card entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(com.pelrara.town.DataBean.Card entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(com.pelrara.town.DataBean.Card entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
