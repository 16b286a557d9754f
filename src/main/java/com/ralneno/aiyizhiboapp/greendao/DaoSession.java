/*
 * Builds one greenDAO DAO for each of fourteen entity types over a single database, then hands
 * those DAOs out and can reset their cached entities. The constructor works in three passes: it
 * copies each DAO's config out of the supplied map and applies the identity scope type, builds
 * each DAO from that config plus this session, then registers each DAO under its entity class with
 * the base session. clear() walks the same fourteen configs to empty their identity scopes. The
 * getters return the DAOs made in the constructor, and none of the fields changes after
 * construction.
 */
package com.ralneno.aiyizhiboapp.greendao;

import com.ralneno.aiyizhiboapp.beans.db.AccountEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.AudioLibraryRelationEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.beans.db.QuickLiveSettingSaveEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerChildEntity;
import com.ralneno.aiyizhiboapp.beans.db.StickerEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlDefaultReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlEventEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlGoodsEntity;
import com.ralneno.aiyizhiboapp.beans.db.TextControlReplyEntity;
import com.ralneno.aiyizhiboapp.beans.db.VideoEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session over fourteen entity types, each with one config field and one DAO field. Adding an
 * entity means adding both fields, building them in the constructor, registering the DAO, calling
 * clearIdentityScope() on its config in clear(), and adding a getter. Skipping any one of these leaves that entity
 * out of part of the session's behaviour.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config here is this session's own copy, made in the constructor. It carries the
     * identity scope that the matching DAO uses, which is why clear() works on these objects. No
     * getter exposes them.
     */
    private final DaoConfig accountEntityDaoConfig;
    private final DaoConfig audioEntityDaoConfig;
    private final DaoConfig audioLibraryRelationEntityDaoConfig;
    private final DaoConfig keywordEntityDaoConfig;
    private final DaoConfig libraryEntityDaoConfig;
    private final DaoConfig musicEntityDaoConfig;
    private final DaoConfig quickLiveSettingSaveEntityDaoConfig;
    private final DaoConfig stickerChildEntityDaoConfig;
    private final DaoConfig stickerEntityDaoConfig;
    private final DaoConfig textControlDefaultReplyEntityDaoConfig;
    private final DaoConfig textControlEventEntityDaoConfig;
    private final DaoConfig textControlGoodsEntityDaoConfig;
    private final DaoConfig textControlReplyEntityDaoConfig;
    private final DaoConfig videoEntityDaoConfig;

    /**
     * Each DAO is made once in the constructor and is never reassigned, so repeated getter calls
     * return the same instance. Each DAO also received this session when it was built.
     */
    private final AccountEntityDao accountEntityDao;
    private final AudioEntityDao audioEntityDao;
    private final AudioLibraryRelationEntityDao audioLibraryRelationEntityDao;
    private final KeywordEntityDao keywordEntityDao;
    private final LibraryEntityDao libraryEntityDao;
    private final MusicEntityDao musicEntityDao;
    private final QuickLiveSettingSaveEntityDao quickLiveSettingSaveEntityDao;
    private final StickerChildEntityDao stickerChildEntityDao;
    private final StickerEntityDao stickerEntityDao;
    private final TextControlDefaultReplyEntityDao textControlDefaultReplyEntityDao;
    private final TextControlEventEntityDao textControlEventEntityDao;
    private final TextControlGoodsEntityDao textControlGoodsEntityDao;
    private final TextControlReplyEntityDao textControlReplyEntityDao;
    private final VideoEntityDao videoEntityDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below. Map.get returns null for a
     * missing key, and that null is passed straight to the DaoConfig copy constructor. The same type value is
     * applied to all fourteen configs.
     */
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        // The base session keeps db for its own session-level operations, such as running work
        // inside a transaction.
        super(db);

        // Each config is a new DaoConfig copied from the map entry. Calling initIdentityScope(type)
        // here, or clearIdentityScope() in clear(), acts on this session's object rather than on the
        // one stored in the map.
        accountEntityDaoConfig = new DaoConfig(daoConfigMap.get(AccountEntityDao.class));
        // With IdentityScopeType.Session the config gets a cache keyed by primary key, so loading
        // the same row twice through this DAO returns the same object. With IdentityScopeType.None
        // no cache is set up, and each load builds a new object.
        accountEntityDaoConfig.initIdentityScope(type);

        audioEntityDaoConfig = new DaoConfig(daoConfigMap.get(AudioEntityDao.class));
        audioEntityDaoConfig.initIdentityScope(type);

        audioLibraryRelationEntityDaoConfig = new DaoConfig(daoConfigMap.get(AudioLibraryRelationEntityDao.class));
        audioLibraryRelationEntityDaoConfig.initIdentityScope(type);

        keywordEntityDaoConfig = new DaoConfig(daoConfigMap.get(KeywordEntityDao.class));
        keywordEntityDaoConfig.initIdentityScope(type);

        libraryEntityDaoConfig = new DaoConfig(daoConfigMap.get(LibraryEntityDao.class));
        libraryEntityDaoConfig.initIdentityScope(type);

        musicEntityDaoConfig = new DaoConfig(daoConfigMap.get(MusicEntityDao.class));
        musicEntityDaoConfig.initIdentityScope(type);

        quickLiveSettingSaveEntityDaoConfig = new DaoConfig(daoConfigMap.get(QuickLiveSettingSaveEntityDao.class));
        quickLiveSettingSaveEntityDaoConfig.initIdentityScope(type);

        stickerChildEntityDaoConfig = new DaoConfig(daoConfigMap.get(StickerChildEntityDao.class));
        stickerChildEntityDaoConfig.initIdentityScope(type);

        stickerEntityDaoConfig = new DaoConfig(daoConfigMap.get(StickerEntityDao.class));
        stickerEntityDaoConfig.initIdentityScope(type);

        textControlDefaultReplyEntityDaoConfig = new DaoConfig(daoConfigMap.get(TextControlDefaultReplyEntityDao.class));
        textControlDefaultReplyEntityDaoConfig.initIdentityScope(type);

        textControlEventEntityDaoConfig = new DaoConfig(daoConfigMap.get(TextControlEventEntityDao.class));
        textControlEventEntityDaoConfig.initIdentityScope(type);

        textControlGoodsEntityDaoConfig = new DaoConfig(daoConfigMap.get(TextControlGoodsEntityDao.class));
        textControlGoodsEntityDaoConfig.initIdentityScope(type);

        textControlReplyEntityDaoConfig = new DaoConfig(daoConfigMap.get(TextControlReplyEntityDao.class));
        textControlReplyEntityDaoConfig.initIdentityScope(type);

        videoEntityDaoConfig = new DaoConfig(daoConfigMap.get(VideoEntityDao.class));
        videoEntityDaoConfig.initIdentityScope(type);

        // Configs must be complete before this point, because each DAO receives its config and
        // this session when it is constructed. Moving these lines above the initIdentityScope(type) calls would
        // hand the DAOs configs that have not yet received type.
        accountEntityDao = new AccountEntityDao(accountEntityDaoConfig, this);
        audioEntityDao = new AudioEntityDao(audioEntityDaoConfig, this);
        audioLibraryRelationEntityDao = new AudioLibraryRelationEntityDao(audioLibraryRelationEntityDaoConfig, this);
        keywordEntityDao = new KeywordEntityDao(keywordEntityDaoConfig, this);
        libraryEntityDao = new LibraryEntityDao(libraryEntityDaoConfig, this);
        musicEntityDao = new MusicEntityDao(musicEntityDaoConfig, this);
        quickLiveSettingSaveEntityDao = new QuickLiveSettingSaveEntityDao(quickLiveSettingSaveEntityDaoConfig, this);
        stickerChildEntityDao = new StickerChildEntityDao(stickerChildEntityDaoConfig, this);
        stickerEntityDao = new StickerEntityDao(stickerEntityDaoConfig, this);
        textControlDefaultReplyEntityDao = new TextControlDefaultReplyEntityDao(textControlDefaultReplyEntityDaoConfig, this);
        textControlEventEntityDao = new TextControlEventEntityDao(textControlEventEntityDaoConfig, this);
        textControlGoodsEntityDao = new TextControlGoodsEntityDao(textControlGoodsEntityDaoConfig, this);
        textControlReplyEntityDao = new TextControlReplyEntityDao(textControlReplyEntityDaoConfig, this);
        videoEntityDao = new VideoEntityDao(videoEntityDaoConfig, this);

        // Registration maps each entity class to its DAO in the base session, which lets the base
        // class's generic calls that take an entity or an entity class, such as insert or load,
        // find the right DAO. This must come after the DAO assignments above, because a field read
        // before its assignment is still null. An entity class left out here can only be reached
        // through its getter.
        registerDao(AccountEntity.class, accountEntityDao);
        registerDao(AudioEntity.class, audioEntityDao);
        registerDao(AudioLibraryRelationEntity.class, audioLibraryRelationEntityDao);
        registerDao(KeywordEntity.class, keywordEntityDao);
        registerDao(LibraryEntity.class, libraryEntityDao);
        registerDao(MusicEntity.class, musicEntityDao);
        registerDao(QuickLiveSettingSaveEntity.class, quickLiveSettingSaveEntityDao);
        registerDao(StickerChildEntity.class, stickerChildEntityDao);
        registerDao(StickerEntity.class, stickerEntityDao);
        registerDao(TextControlDefaultReplyEntity.class, textControlDefaultReplyEntityDao);
        registerDao(TextControlEventEntity.class, textControlEventEntityDao);
        registerDao(TextControlGoodsEntity.class, textControlGoodsEntityDao);
        registerDao(TextControlReplyEntity.class, textControlReplyEntityDao);
        registerDao(VideoEntity.class, videoEntityDao);
    }
    
    /**
     * Calls clearIdentityScope() on every config field. The list must match the constructor's list
     * exactly, or a newly added entity's config is skipped.
     */
    public void clear() {
        // Under IdentityScopeType.Session this drops every cached entity, so later loads read rows
        // afresh and objects held from before are no longer the ones returned. Under
        // IdentityScopeType.None the call has nothing to empty.
        accountEntityDaoConfig.clearIdentityScope();
        audioEntityDaoConfig.clearIdentityScope();
        audioLibraryRelationEntityDaoConfig.clearIdentityScope();
        keywordEntityDaoConfig.clearIdentityScope();
        libraryEntityDaoConfig.clearIdentityScope();
        musicEntityDaoConfig.clearIdentityScope();
        quickLiveSettingSaveEntityDaoConfig.clearIdentityScope();
        stickerChildEntityDaoConfig.clearIdentityScope();
        stickerEntityDaoConfig.clearIdentityScope();
        textControlDefaultReplyEntityDaoConfig.clearIdentityScope();
        textControlEventEntityDaoConfig.clearIdentityScope();
        textControlGoodsEntityDaoConfig.clearIdentityScope();
        textControlReplyEntityDaoConfig.clearIdentityScope();
        videoEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor. Every call gives back the same object for the life
     * of this session, so all callers share its identity scope.
     */
    public AccountEntityDao getAccountEntityDao() {
        return accountEntityDao;
    }

    public AudioEntityDao getAudioEntityDao() {
        return audioEntityDao;
    }

    /**
     * Like every getter here, this reads the field directly and does no lookup in the registration
     * map, so it still works for an entity whose registerDao line is missing.
     */
    public AudioLibraryRelationEntityDao getAudioLibraryRelationEntityDao() {
        return audioLibraryRelationEntityDao;
    }

    public KeywordEntityDao getKeywordEntityDao() {
        return keywordEntityDao;
    }

    public LibraryEntityDao getLibraryEntityDao() {
        return libraryEntityDao;
    }

    public MusicEntityDao getMusicEntityDao() {
        return musicEntityDao;
    }

    /**
     * QuickLiveSettingSaveEntity is built, registered and cleared in the same way as the other
     * entities, and nothing in this session treats it differently.
     */
    public QuickLiveSettingSaveEntityDao getQuickLiveSettingSaveEntityDao() {
        return quickLiveSettingSaveEntityDao;
    }

    public StickerChildEntityDao getStickerChildEntityDao() {
        return stickerChildEntityDao;
    }

    public StickerEntityDao getStickerEntityDao() {
        return stickerEntityDao;
    }

    /**
     * Under IdentityScopeType.Session, entities loaded through this DAO stay cached until clear()
     * runs. The getter itself neither clears nor copies anything.
     */
    public TextControlDefaultReplyEntityDao getTextControlDefaultReplyEntityDao() {
        return textControlDefaultReplyEntityDao;
    }

    public TextControlEventEntityDao getTextControlEventEntityDao() {
        return textControlEventEntityDao;
    }

    public TextControlGoodsEntityDao getTextControlGoodsEntityDao() {
        return textControlGoodsEntityDao;
    }

    public TextControlReplyEntityDao getTextControlReplyEntityDao() {
        return textControlReplyEntityDao;
    }

    /**
     * Last of the getters. A getter for a new entity takes the same form, returning its final
     * field directly.
     */
    public VideoEntityDao getVideoEntityDao() {
        return videoEntityDao;
    }

}
