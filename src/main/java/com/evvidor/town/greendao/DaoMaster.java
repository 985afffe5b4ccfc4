package com.evvidor.town.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        HubNotesDao.createTable(db, ifNotExists);
        ChangeStepDao.createTable(db, ifNotExists);
        RewardResultDao.createTable(db, ifNotExists);
        CardDao.createTable(db, ifNotExists);
        RedEnvelopesDao.createTable(db, ifNotExists);
        WaterIconDao.createTable(db, ifNotExists);
        GiftDao.createTable(db, ifNotExists);
        GiftEntiyDao.createTable(db, ifNotExists);
        JarMoneyDao.createTable(db, ifNotExists);
        GoldRewardEntityDao.createTable(db, ifNotExists);
        GoldObtainLogEntiyDao.createTable(db, ifNotExists);
        SignLogEntityDao.createTable(db, ifNotExists);
        SignContinuDayEntityDao.createTable(db, ifNotExists);
        FirstOpenAppLogEntityDao.createTable(db, ifNotExists);
        UserMoneyEntiyDao.createTable(db, ifNotExists);
        WalletMoneyPersonDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        HubNotesDao.dropTable(db, ifExists);
        ChangeStepDao.dropTable(db, ifExists);
        RewardResultDao.dropTable(db, ifExists);
        CardDao.dropTable(db, ifExists);
        RedEnvelopesDao.dropTable(db, ifExists);
        WaterIconDao.dropTable(db, ifExists);
        GiftDao.dropTable(db, ifExists);
        GiftEntiyDao.dropTable(db, ifExists);
        JarMoneyDao.dropTable(db, ifExists);
        GoldRewardEntityDao.dropTable(db, ifExists);
        GoldObtainLogEntiyDao.dropTable(db, ifExists);
        SignLogEntityDao.dropTable(db, ifExists);
        SignContinuDayEntityDao.dropTable(db, ifExists);
        FirstOpenAppLogEntityDao.dropTable(db, ifExists);
        UserMoneyEntiyDao.dropTable(db, ifExists);
        WalletMoneyPersonDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), SCHEMA_VERSION);
        registerDaoClass(HubNotesDao.class);
        registerDaoClass(ChangeStepDao.class);
        registerDaoClass(RewardResultDao.class);
        registerDaoClass(CardDao.class);
        registerDaoClass(RedEnvelopesDao.class);
        registerDaoClass(WaterIconDao.class);
        registerDaoClass(GiftDao.class);
        registerDaoClass(GiftEntiyDao.class);
        registerDaoClass(JarMoneyDao.class);
        registerDaoClass(GoldRewardEntityDao.class);
        registerDaoClass(GoldObtainLogEntiyDao.class);
        registerDaoClass(SignLogEntityDao.class);
        registerDaoClass(SignContinuDayEntityDao.class);
        registerDaoClass(FirstOpenAppLogEntityDao.class);
        registerDaoClass(UserMoneyEntiyDao.class);
        registerDaoClass(WalletMoneyPersonDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
