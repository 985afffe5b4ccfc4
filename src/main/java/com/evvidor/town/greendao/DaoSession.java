package com.evvidor.town.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session per DaoMaster: holds a configured DAO for each table and its identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig hubNotesDaoConfig;
    private final DaoConfig changeStepDaoConfig;
    private final DaoConfig rewardResultDaoConfig;
    private final DaoConfig cardDaoConfig;
    private final DaoConfig redEnvelopesDaoConfig;
    private final DaoConfig waterIconDaoConfig;
    private final DaoConfig giftDaoConfig;
    private final DaoConfig giftEntiyDaoConfig;
    private final DaoConfig jarMoneyDaoConfig;
    private final DaoConfig goldRewardEntityDaoConfig;
    private final DaoConfig goldObtainLogEntiyDaoConfig;
    private final DaoConfig signLogEntityDaoConfig;
    private final DaoConfig signContinuDayEntityDaoConfig;
    private final DaoConfig firstOpenAppLogEntityDaoConfig;
    private final DaoConfig userMoneyEntiyDaoConfig;
    private final DaoConfig walletMoneyPersonDaoConfig;

    private final HubNotesDao hubNotesDao;
    private final ChangeStepDao changeStepDao;
    private final RewardResultDao rewardResultDao;
    private final CardDao cardDao;
    private final RedEnvelopesDao redEnvelopesDao;
    private final WaterIconDao waterIconDao;
    private final GiftDao giftDao;
    private final GiftEntiyDao giftEntiyDao;
    private final JarMoneyDao jarMoneyDao;
    private final GoldRewardEntityDao goldRewardEntityDao;
    private final GoldObtainLogEntiyDao goldObtainLogEntiyDao;
    private final SignLogEntityDao signLogEntityDao;
    private final SignContinuDayEntityDao signContinuDayEntityDao;
    private final FirstOpenAppLogEntityDao firstOpenAppLogEntityDao;
    private final UserMoneyEntiyDao userMoneyEntiyDao;
    private final WalletMoneyPersonDao walletMoneyPersonDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        hubNotesDaoConfig = daoConfigMap.get(HubNotesDao.class).clone();
        hubNotesDaoConfig.initIdentityScope(type);

        changeStepDaoConfig = daoConfigMap.get(ChangeStepDao.class).clone();
        changeStepDaoConfig.initIdentityScope(type);

        rewardResultDaoConfig = daoConfigMap.get(RewardResultDao.class).clone();
        rewardResultDaoConfig.initIdentityScope(type);

        cardDaoConfig = daoConfigMap.get(CardDao.class).clone();
        cardDaoConfig.initIdentityScope(type);

        redEnvelopesDaoConfig = daoConfigMap.get(RedEnvelopesDao.class).clone();
        redEnvelopesDaoConfig.initIdentityScope(type);

        waterIconDaoConfig = daoConfigMap.get(WaterIconDao.class).clone();
        waterIconDaoConfig.initIdentityScope(type);

        giftDaoConfig = daoConfigMap.get(GiftDao.class).clone();
        giftDaoConfig.initIdentityScope(type);

        giftEntiyDaoConfig = daoConfigMap.get(GiftEntiyDao.class).clone();
        giftEntiyDaoConfig.initIdentityScope(type);

        jarMoneyDaoConfig = daoConfigMap.get(JarMoneyDao.class).clone();
        jarMoneyDaoConfig.initIdentityScope(type);

        goldRewardEntityDaoConfig = daoConfigMap.get(GoldRewardEntityDao.class).clone();
        goldRewardEntityDaoConfig.initIdentityScope(type);

        goldObtainLogEntiyDaoConfig = daoConfigMap.get(GoldObtainLogEntiyDao.class).clone();
        goldObtainLogEntiyDaoConfig.initIdentityScope(type);

        signLogEntityDaoConfig = daoConfigMap.get(SignLogEntityDao.class).clone();
        signLogEntityDaoConfig.initIdentityScope(type);

        signContinuDayEntityDaoConfig = daoConfigMap.get(SignContinuDayEntityDao.class).clone();
        signContinuDayEntityDaoConfig.initIdentityScope(type);

        firstOpenAppLogEntityDaoConfig = daoConfigMap.get(FirstOpenAppLogEntityDao.class).clone();
        firstOpenAppLogEntityDaoConfig.initIdentityScope(type);

        userMoneyEntiyDaoConfig = daoConfigMap.get(UserMoneyEntiyDao.class).clone();
        userMoneyEntiyDaoConfig.initIdentityScope(type);

        walletMoneyPersonDaoConfig = daoConfigMap.get(WalletMoneyPersonDao.class).clone();
        walletMoneyPersonDaoConfig.initIdentityScope(type);

        hubNotesDao = new HubNotesDao(hubNotesDaoConfig, this);

        changeStepDao = new ChangeStepDao(changeStepDaoConfig, this);

        rewardResultDao = new RewardResultDao(rewardResultDaoConfig, this);

        cardDao = new CardDao(cardDaoConfig, this);

        redEnvelopesDao = new RedEnvelopesDao(redEnvelopesDaoConfig, this);

        waterIconDao = new WaterIconDao(waterIconDaoConfig, this);

        giftDao = new GiftDao(giftDaoConfig, this);

        giftEntiyDao = new GiftEntiyDao(giftEntiyDaoConfig, this);

        jarMoneyDao = new JarMoneyDao(jarMoneyDaoConfig, this);

        goldRewardEntityDao = new GoldRewardEntityDao(goldRewardEntityDaoConfig, this);

        goldObtainLogEntiyDao = new GoldObtainLogEntiyDao(goldObtainLogEntiyDaoConfig, this);

        signLogEntityDao = new SignLogEntityDao(signLogEntityDaoConfig, this);

        signContinuDayEntityDao = new SignContinuDayEntityDao(signContinuDayEntityDaoConfig, this);

        firstOpenAppLogEntityDao = new FirstOpenAppLogEntityDao(firstOpenAppLogEntityDaoConfig, this);

        userMoneyEntiyDao = new UserMoneyEntiyDao(userMoneyEntiyDaoConfig, this);

        walletMoneyPersonDao = new WalletMoneyPersonDao(walletMoneyPersonDaoConfig, this);

        registerDao(com.pelrara.town.dao.HubNotes.class, hubNotesDao);
        registerDao(com.pelrara.town.DataBean.ItemBean.class, changeStepDao);
        registerDao(com.pelrara.town.DataBean.StateBean.class, rewardResultDao);
        registerDao(com.pelrara.town.DataBean.Card.class, cardDao);
        registerDao(com.pelrara.town.DataBean.StatsBean.class, redEnvelopesDao);
        registerDao(com.pelrara.town.DataBean.ProgressBean.class, waterIconDao);
        registerDao(com.pelrara.town.DataBean.Gift.class, giftDao);
        registerDao(com.pelrara.town.DataBean.GiftEntiy.class, giftEntiyDao);
        registerDao(com.pelrara.town.DataBean.JarMoney.class, jarMoneyDao);
        registerDao(com.pelrara.town.DataBean.GoldRewardEntity.class, goldRewardEntityDao);
        registerDao(com.pelrara.town.DataBean.GoldObtainLogEntiy.class, goldObtainLogEntiyDao);
        registerDao(com.pelrara.town.DataBean.SignLogEntity.class, signLogEntityDao);
        registerDao(com.pelrara.town.DataBean.SignContinuDayEntity.class, signContinuDayEntityDao);
        registerDao(com.pelrara.town.DataBean.FirstOpenAppLogEntity.class, firstOpenAppLogEntityDao);
        registerDao(com.pelrara.town.DataBean.UserMoneyEntiy.class, userMoneyEntiyDao);
        registerDao(com.pelrara.town.DataBean.WalletMoneyPerson.class, walletMoneyPersonDao);
    }
    
    public void clear() {
        hubNotesDaoConfig.clearIdentityScope();
        changeStepDaoConfig.clearIdentityScope();
        rewardResultDaoConfig.clearIdentityScope();
        cardDaoConfig.clearIdentityScope();
        redEnvelopesDaoConfig.clearIdentityScope();
        waterIconDaoConfig.clearIdentityScope();
        giftDaoConfig.clearIdentityScope();
        giftEntiyDaoConfig.clearIdentityScope();
        jarMoneyDaoConfig.clearIdentityScope();
        goldRewardEntityDaoConfig.clearIdentityScope();
        goldObtainLogEntiyDaoConfig.clearIdentityScope();
        signLogEntityDaoConfig.clearIdentityScope();
        signContinuDayEntityDaoConfig.clearIdentityScope();
        firstOpenAppLogEntityDaoConfig.clearIdentityScope();
        userMoneyEntiyDaoConfig.clearIdentityScope();
        walletMoneyPersonDaoConfig.clearIdentityScope();
    }

    public HubNotesDao getHubNotesDao() {
        return hubNotesDao;
    }

    public ChangeStepDao getChangeStepDao() {
        return changeStepDao;
    }

    public RewardResultDao getRewardResultDao() {
        return rewardResultDao;
    }

    public CardDao getCardDao() {
        return cardDao;
    }

    public RedEnvelopesDao getRedEnvelopesDao() {
        return redEnvelopesDao;
    }

    public WaterIconDao getWaterIconDao() {
        return waterIconDao;
    }

    public GiftDao getGiftDao() {
        return giftDao;
    }

    public GiftEntiyDao getGiftEntiyDao() {
        return giftEntiyDao;
    }

    public JarMoneyDao getJarMoneyDao() {
        return jarMoneyDao;
    }

    public GoldRewardEntityDao getGoldRewardEntityDao() {
        return goldRewardEntityDao;
    }

    public GoldObtainLogEntiyDao getGoldObtainLogEntiyDao() {
        return goldObtainLogEntiyDao;
    }

    public SignLogEntityDao getSignLogEntityDao() {
        return signLogEntityDao;
    }

    public SignContinuDayEntityDao getSignContinuDayEntityDao() {
        return signContinuDayEntityDao;
    }

    public FirstOpenAppLogEntityDao getFirstOpenAppLogEntityDao() {
        return firstOpenAppLogEntityDao;
    }

    public UserMoneyEntiyDao getUserMoneyEntiyDao() {
        return userMoneyEntiyDao;
    }

    public WalletMoneyPersonDao getWalletMoneyPersonDao() {
        return walletMoneyPersonDao;
    }

}
