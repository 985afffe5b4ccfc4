/*
 * Maps com.pelrara.town.DataBean.StatsBean onto the SQLite table RED_ENVELOPES through greenDAO's
 * AbstractDao: an autoincrement _id plus 32 NOT NULL integer columns in eight groups of four
 * (STEP_x, STEP_x_CUR, STEP_x_TIME, COUNT_x). The base class calls bindValues to write an entity
 * into an insert or update statement and readEntity to build or refresh one from a cursor row.
 * Every path relies on the same positional order: Properties ordinal n is SQL parameter n+1 and
 * cursor column offset+n, and the entity's getters and setters are called in that order, so
 * reordering any one list without the others shifts values into the wrong columns.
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
 * DAO for table "RED_ENVELOPES".
 */
public class RedEnvelopesDao extends AbstractDao<com.pelrara.town.DataBean.StatsBean, Long> {

    /**
     * Must match the quoted literal that createTable and dropTable repeat.
     */
    public static final String TABLENAME = "RED_ENVELOPES";

    /**
     * Properties of entity Stats.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key; the entity reads and writes it through getRecordId
         * and setRecordId.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals 1 to 32 repeat a four-column pattern, so group k (one to eight) spans ordinals
         * 4k-3 to 4k; group three, for example, is 9 to 12.
         */
        public final static Property stepOne = new Property(1, long.class, "stepOne", false, "STEP_ONE");
        public final static Property stepOneCur = new Property(2, long.class, "stepOneCur", false, "STEP_ONE_CUR");
        /**
         * The _TIME columns sit at ordinals 3, 7, and so on up to 31, each one below its group's
         * COUNT column.
         */
        public final static Property stepOneTime = new Property(3, long.class, "stepOneTime", false, "STEP_ONE_TIME");
        /**
         * The COUNT columns are the multiples of four, 4 through 32, each closing its group.
         */
        public final static Property countOne = new Property(4, long.class, "countOne", false, "COUNT_ONE");
        public final static Property stepTwo = new Property(5, long.class, "stepTwo", false, "STEP_TWO");
        public final static Property stepTwoCur = new Property(6, long.class, "stepTwoCur", false, "STEP_TWO_CUR");
        public final static Property stepTwoTime = new Property(7, long.class, "stepTwoTime", false, "STEP_TWO_TIME");
        public final static Property countTwo = new Property(8, long.class, "countTwo", false, "COUNT_TWO");
        public final static Property stepThree = new Property(9, long.class, "stepThree", false, "STEP_THREE");
        public final static Property stepThreeCur = new Property(10, long.class, "stepThreeCur", false, "STEP_THREE_CUR");
        public final static Property stepThreeTime = new Property(11, long.class, "stepThreeTime", false, "STEP_THREE_TIME");
        public final static Property countThree = new Property(12, long.class, "countThree", false, "COUNT_THREE");
        public final static Property stepFour = new Property(13, long.class, "stepFour", false, "STEP_FOUR");
        public final static Property stepFourCur = new Property(14, long.class, "stepFourCur", false, "STEP_FOUR_CUR");
        public final static Property stepFourTime = new Property(15, long.class, "stepFourTime", false, "STEP_FOUR_TIME");
        public final static Property countFour = new Property(16, long.class, "countFour", false, "COUNT_FOUR");
        public final static Property stepFive = new Property(17, long.class, "stepFive", false, "STEP_FIVE");
        public final static Property stepFiveCur = new Property(18, long.class, "stepFiveCur", false, "STEP_FIVE_CUR");
        public final static Property stepFiveTime = new Property(19, long.class, "stepFiveTime", false, "STEP_FIVE_TIME");
        public final static Property countFive = new Property(20, long.class, "countFive", false, "COUNT_FIVE");
        public final static Property stepSix = new Property(21, long.class, "stepSix", false, "STEP_SIX");
        public final static Property stepSixCur = new Property(22, long.class, "stepSixCur", false, "STEP_SIX_CUR");
        public final static Property stepSixTime = new Property(23, long.class, "stepSixTime", false, "STEP_SIX_TIME");
        public final static Property countSix = new Property(24, long.class, "countSix", false, "COUNT_SIX");
        public final static Property stepSeven = new Property(25, long.class, "stepSeven", false, "STEP_SEVEN");
        public final static Property stepSevenCur = new Property(26, long.class, "stepSevenCur", false, "STEP_SEVEN_CUR");
        public final static Property stepSevenTime = new Property(27, long.class, "stepSevenTime", false, "STEP_SEVEN_TIME");
        public final static Property countSeven = new Property(28, long.class, "countSeven", false, "COUNT_SEVEN");
        public final static Property stepEight = new Property(29, long.class, "stepEight", false, "STEP_EIGHT");
        public final static Property stepEightCur = new Property(30, long.class, "stepEightCur", false, "STEP_EIGHT_CUR");
        public final static Property stepEightTime = new Property(31, long.class, "stepEightTime", false, "STEP_EIGHT_TIME");
        /**
         * Ordinal 32 is the last, so a full row spans 33 columns, cursor indexes offset to
         * offset+32.
         */
        public final static Property countEight = new Property(32, long.class, "countEight", false, "COUNT_EIGHT");
    }


    /**
     * AbstractDao takes the table's metadata from config; the session is handed on with it.
     */
    public RedEnvelopesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RED_ENVELOPES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"STEP_ONE\" INTEGER NOT NULL ," + // 1: stepOne
                "\"STEP_ONE_CUR\" INTEGER NOT NULL ," + // 2: stepOneCur
                "\"STEP_ONE_TIME\" INTEGER NOT NULL ," + // 3: stepOneTime
                "\"COUNT_ONE\" INTEGER NOT NULL ," + // 4: countOne
                "\"STEP_TWO\" INTEGER NOT NULL ," + // 5: stepTwo
                "\"STEP_TWO_CUR\" INTEGER NOT NULL ," + // 6: stepTwoCur
                "\"STEP_TWO_TIME\" INTEGER NOT NULL ," + // 7: stepTwoTime
                "\"COUNT_TWO\" INTEGER NOT NULL ," + // 8: countTwo
                "\"STEP_THREE\" INTEGER NOT NULL ," + // 9: stepThree
                "\"STEP_THREE_CUR\" INTEGER NOT NULL ," + // 10: stepThreeCur
                "\"STEP_THREE_TIME\" INTEGER NOT NULL ," + // 11: stepThreeTime
                "\"COUNT_THREE\" INTEGER NOT NULL ," + // 12: countThree
                "\"STEP_FOUR\" INTEGER NOT NULL ," + // 13: stepFour
                "\"STEP_FOUR_CUR\" INTEGER NOT NULL ," + // 14: stepFourCur
                "\"STEP_FOUR_TIME\" INTEGER NOT NULL ," + // 15: stepFourTime
                "\"COUNT_FOUR\" INTEGER NOT NULL ," + // 16: countFour
                "\"STEP_FIVE\" INTEGER NOT NULL ," + // 17: stepFive
                "\"STEP_FIVE_CUR\" INTEGER NOT NULL ," + // 18: stepFiveCur
                "\"STEP_FIVE_TIME\" INTEGER NOT NULL ," + // 19: stepFiveTime
                "\"COUNT_FIVE\" INTEGER NOT NULL ," + // 20: countFive
                "\"STEP_SIX\" INTEGER NOT NULL ," + // 21: stepSix
                "\"STEP_SIX_CUR\" INTEGER NOT NULL ," + // 22: stepSixCur
                "\"STEP_SIX_TIME\" INTEGER NOT NULL ," + // 23: stepSixTime
                "\"COUNT_SIX\" INTEGER NOT NULL ," + // 24: countSix
                "\"STEP_SEVEN\" INTEGER NOT NULL ," + // 25: stepSeven
                "\"STEP_SEVEN_CUR\" INTEGER NOT NULL ," + // 26: stepSevenCur
                "\"STEP_SEVEN_TIME\" INTEGER NOT NULL ," + // 27: stepSevenTime
                "\"COUNT_SEVEN\" INTEGER NOT NULL ," + // 28: countSeven
                "\"STEP_EIGHT\" INTEGER NOT NULL ," + // 29: stepEight
                "\"STEP_EIGHT_CUR\" INTEGER NOT NULL ," + // 30: stepEightCur
                "\"STEP_EIGHT_TIME\" INTEGER NOT NULL ," + // 31: stepEightTime
                "\"COUNT_EIGHT\" INTEGER NOT NULL );"); // 32: countEight
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL report an SQLite
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RED_ENVELOPES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, com.pelrara.town.DataBean.StatsBean entity) {
        // The compiled statement is reused between entities, so clearing matters: when the id is
        // null its bind is skipped and parameter 1 must stay NULL, letting SQLite assign a fresh
        // key instead of reusing the last one.
        stmt.clearBindings();
 
        // Only the key is nullable here; the 32 getters that follow are bound unconditionally.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Getters go in column order, parameter k+1 for ordinal k: getStatB lands in STEP_ONE at
        // parameter 2, getStatF in STEP_TWO at parameter 6, getStatZ in STEP_SEVEN at parameter
        // 26.
        stmt.bindLong(2, entity.getStatB());
        stmt.bindLong(3, entity.getStatC());
        stmt.bindLong(4, entity.getStatD());
        stmt.bindLong(5, entity.getStatE());
        stmt.bindLong(6, entity.getStatF());
        stmt.bindLong(7, entity.getStatG());
        stmt.bindLong(8, entity.getStatH());
        stmt.bindLong(9, entity.getStatI());
        stmt.bindLong(10, entity.getStatJ());
        stmt.bindLong(11, entity.getStatK());
        stmt.bindLong(12, entity.getStatL());
        stmt.bindLong(13, entity.getStatM());
        stmt.bindLong(14, entity.getStatN());
        stmt.bindLong(15, entity.getStatO());
        stmt.bindLong(16, entity.getStatP());
        stmt.bindLong(17, entity.getStatQ());
        stmt.bindLong(18, entity.getStatR());
        stmt.bindLong(19, entity.getStatS());
        stmt.bindLong(20, entity.getStatT());
        stmt.bindLong(21, entity.getStatU());
        stmt.bindLong(22, entity.getStatV());
        stmt.bindLong(23, entity.getStatW());
        stmt.bindLong(24, entity.getStatX());
        stmt.bindLong(25, entity.getStatY());
        stmt.bindLong(26, entity.getStatZ());
        // The Cap-named getters continue straight after getStatZ: getStatCapA is parameter 27,
        // ordinal 26, STEP_SEVEN_CUR.
        stmt.bindLong(27, entity.getStatCapA());
        stmt.bindLong(28, entity.getStatCapB());
        stmt.bindLong(29, entity.getStatCapC());
        stmt.bindLong(30, entity.getStatCapD());
        stmt.bindLong(31, entity.getStatCapE());
        stmt.bindLong(32, entity.getStatCapF());
        // Parameter 33, ordinal 32, is COUNT_EIGHT, the last column declared in createTable.
        stmt.bindLong(33, entity.getStatCapG());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, com.pelrara.town.DataBean.StatsBean entity) {
        // Same mapping as the DatabaseStatement overload, for Android's own SQLiteStatement; any
        // column change has to be made in both.
        stmt.clearBindings();
 
        // As in the other overload, a null id leaves parameter 1 NULL after clearBindings.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // From here the order matches the other overload exactly, getStatB at parameter 2 through
        // getStatCapG at parameter 33.
        stmt.bindLong(2, entity.getStatB());
        stmt.bindLong(3, entity.getStatC());
        stmt.bindLong(4, entity.getStatD());
        stmt.bindLong(5, entity.getStatE());
        stmt.bindLong(6, entity.getStatF());
        stmt.bindLong(7, entity.getStatG());
        stmt.bindLong(8, entity.getStatH());
        stmt.bindLong(9, entity.getStatI());
        stmt.bindLong(10, entity.getStatJ());
        stmt.bindLong(11, entity.getStatK());
        stmt.bindLong(12, entity.getStatL());
        stmt.bindLong(13, entity.getStatM());
        stmt.bindLong(14, entity.getStatN());
        stmt.bindLong(15, entity.getStatO());
        stmt.bindLong(16, entity.getStatP());
        stmt.bindLong(17, entity.getStatQ());
        stmt.bindLong(18, entity.getStatR());
        stmt.bindLong(19, entity.getStatS());
        stmt.bindLong(20, entity.getStatT());
        stmt.bindLong(21, entity.getStatU());
        stmt.bindLong(22, entity.getStatV());
        stmt.bindLong(23, entity.getStatW());
        stmt.bindLong(24, entity.getStatX());
        stmt.bindLong(25, entity.getStatY());
        stmt.bindLong(26, entity.getStatZ());
        stmt.bindLong(27, entity.getStatCapA());
        stmt.bindLong(28, entity.getStatCapB());
        stmt.bindLong(29, entity.getStatCapC());
        stmt.bindLong(30, entity.getStatCapD());
        stmt.bindLong(31, entity.getStatCapE());
        stmt.bindLong(32, entity.getStatCapF());
        stmt.bindLong(33, entity.getStatCapG());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset, the first of this entity's columns in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public com.pelrara.town.DataBean.StatsBean readEntity(Cursor cursor, int offset) {
        // The constructor takes the id followed by the 32 long values in column order; offset
        // shifts every index when this table's columns do not start at cursor column 0, so with
        // offset 5 the key is column 5 and COUNT_EIGHT is column 37.
        com.pelrara.town.DataBean.StatsBean entity = new com.pelrara.town.DataBean.StatsBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // stepOne
            cursor.getLong(offset + 2), // stepOneCur
            cursor.getLong(offset + 3), // stepOneTime
            cursor.getLong(offset + 4), // countOne
            cursor.getLong(offset + 5), // stepTwo
            cursor.getLong(offset + 6), // stepTwoCur
            cursor.getLong(offset + 7), // stepTwoTime
            cursor.getLong(offset + 8), // countTwo
            cursor.getLong(offset + 9), // stepThree
            cursor.getLong(offset + 10), // stepThreeCur
            cursor.getLong(offset + 11), // stepThreeTime
            cursor.getLong(offset + 12), // countThree
            cursor.getLong(offset + 13), // stepFour
            cursor.getLong(offset + 14), // stepFourCur
            cursor.getLong(offset + 15), // stepFourTime
            cursor.getLong(offset + 16), // countFour
            cursor.getLong(offset + 17), // stepFive
            cursor.getLong(offset + 18), // stepFiveCur
            cursor.getLong(offset + 19), // stepFiveTime
            cursor.getLong(offset + 20), // countFive
            cursor.getLong(offset + 21), // stepSix
            cursor.getLong(offset + 22), // stepSixCur
            cursor.getLong(offset + 23), // stepSixTime
            cursor.getLong(offset + 24), // countSix
            cursor.getLong(offset + 25), // stepSeven
            cursor.getLong(offset + 26), // stepSevenCur
            cursor.getLong(offset + 27), // stepSevenTime
            cursor.getLong(offset + 28), // countSeven
            cursor.getLong(offset + 29), // stepEight
            cursor.getLong(offset + 30), // stepEightCur
            cursor.getLong(offset + 31), // stepEightTime
            cursor.getLong(offset + 32) // countEight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, com.pelrara.town.DataBean.StatsBean entity, int offset) {
        // Refreshes an entity already in memory with the same indexes as the constructor path, so
        // both readEntity methods must list columns in one order.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Setter order mirrors the getter order in bindValues: setStatB takes column offset+1
        // (STEP_ONE), one below its bind parameter 2.
        entity.setStatB(cursor.getLong(offset + 1));
        entity.setStatC(cursor.getLong(offset + 2));
        entity.setStatD(cursor.getLong(offset + 3));
        entity.setStatE(cursor.getLong(offset + 4));
        entity.setStatF(cursor.getLong(offset + 5));
        entity.setStatG(cursor.getLong(offset + 6));
        entity.setStatH(cursor.getLong(offset + 7));
        entity.setStatI(cursor.getLong(offset + 8));
        entity.setStatJ(cursor.getLong(offset + 9));
        entity.setStatK(cursor.getLong(offset + 10));
        entity.setStatL(cursor.getLong(offset + 11));
        entity.setStatM(cursor.getLong(offset + 12));
        entity.setStatN(cursor.getLong(offset + 13));
        entity.setStatO(cursor.getLong(offset + 14));
        entity.setStatP(cursor.getLong(offset + 15));
        entity.setStatQ(cursor.getLong(offset + 16));
        entity.setStatR(cursor.getLong(offset + 17));
        entity.setStatS(cursor.getLong(offset + 18));
        entity.setStatT(cursor.getLong(offset + 19));
        entity.setStatU(cursor.getLong(offset + 20));
        entity.setStatV(cursor.getLong(offset + 21));
        entity.setStatW(cursor.getLong(offset + 22));
        entity.setStatX(cursor.getLong(offset + 23));
        entity.setStatY(cursor.getLong(offset + 24));
        entity.setStatZ(cursor.getLong(offset + 25));
        // setStatCapA takes offset+26, STEP_SEVEN_CUR, matching parameter 27 in bindValues.
        entity.setStatCapA(cursor.getLong(offset + 26));
        entity.setStatCapB(cursor.getLong(offset + 27));
        entity.setStatCapC(cursor.getLong(offset + 28));
        entity.setStatCapD(cursor.getLong(offset + 29));
        entity.setStatCapE(cursor.getLong(offset + 30));
        entity.setStatCapF(cursor.getLong(offset + 31));
        // Column offset+32, COUNT_EIGHT, is the last one read, matching the 33 columns createTable
        // declares.
        entity.setStatCapG(cursor.getLong(offset + 32));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(com.pelrara.town.DataBean.StatsBean entity, long rowId) {
        // rowId is the key SQLite assigned to the inserted row; storing it on the entity lets
        // later update or delete calls reach that row.
        entity.setRecordId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(com.pelrara.town.DataBean.StatsBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(com.pelrara.town.DataBean.StatsBean entity) {
        // Dereferences entity, so it needs a non-null argument; false means the entity has no key
        // yet, as before its first insert.
        return entity.getRecordId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back into these entities after
        // insert.
        return true;
    }
    
}
