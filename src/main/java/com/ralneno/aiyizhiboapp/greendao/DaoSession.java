package com.ralneno.aiyizhiboapp.greendao;

import S2.a_2;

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

import org.greenrobot.greendao.c_2;

/**
 * Session over fourteen entity types, each with one config field and one DAO field. Adding an
 * entity means adding both fields, building them in the constructor, registering the DAO, calling
 * a() on its config in clear(), and adding a getter. Skipping any one of these leaves that entity
 * out of part of the session's behaviour.
 */
public class DaoSession extends c_2 {

    /**
     * All configs are final and assigned once in the constructor, so clear() and the DAOs always
     * act on these same objects.
     */
    private final a_2 accountEntityDaoConfig;
    private final a_2 audioEntityDaoConfig;
    private final a_2 audioLibraryRelationEntityDaoConfig;
    private final a_2 keywordEntityDaoConfig;
    private final a_2 libraryEntityDaoConfig;
    private final a_2 musicEntityDaoConfig;
    private final a_2 quickLiveSettingSaveEntityDaoConfig;
    private final a_2 stickerChildEntityDaoConfig;
    private final a_2 stickerEntityDaoConfig;
    private final a_2 textControlDefaultReplyEntityDaoConfig;
    private final a_2 textControlEventEntityDaoConfig;
    private final a_2 textControlGoodsEntityDaoConfig;
    private final a_2 textControlReplyEntityDaoConfig;
    private final a_2 videoEntityDaoConfig;

    /**
     * Final and set once in the constructor, so each getter returns the same DAO instance for the
     * life of the session.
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
     * missing key, and that null is passed straight to the a_2 constructor. The same type value is
     * applied to all fourteen configs.
     */
    public DaoSession(Q2.a_2 db, R2.c_2 type,
                      Map<Class<? extends org.greenrobot.greendao.a_2<?, ?>>, a_2>
                              daoConfigMap) {
        super(db);

        // Each config is a new a_2 built from the map entry. Calling b(type) here, or a() in
        // clear(), acts on this session's object rather than on the one stored in the map.
        accountEntityDaoConfig = new a_2(daoConfigMap.get(AccountEntityDao.class));
        accountEntityDaoConfig.b(type);

        audioEntityDaoConfig = new a_2(daoConfigMap.get(AudioEntityDao.class));
        audioEntityDaoConfig.b(type);

        audioLibraryRelationEntityDaoConfig = new a_2(daoConfigMap.get(AudioLibraryRelationEntityDao.class));
        audioLibraryRelationEntityDaoConfig.b(type);

        keywordEntityDaoConfig = new a_2(daoConfigMap.get(KeywordEntityDao.class));
        keywordEntityDaoConfig.b(type);

        libraryEntityDaoConfig = new a_2(daoConfigMap.get(LibraryEntityDao.class));
        libraryEntityDaoConfig.b(type);

        musicEntityDaoConfig = new a_2(daoConfigMap.get(MusicEntityDao.class));
        musicEntityDaoConfig.b(type);

        quickLiveSettingSaveEntityDaoConfig = new a_2(daoConfigMap.get(QuickLiveSettingSaveEntityDao.class));
        quickLiveSettingSaveEntityDaoConfig.b(type);

        stickerChildEntityDaoConfig = new a_2(daoConfigMap.get(StickerChildEntityDao.class));
        stickerChildEntityDaoConfig.b(type);

        stickerEntityDaoConfig = new a_2(daoConfigMap.get(StickerEntityDao.class));
        stickerEntityDaoConfig.b(type);

        textControlDefaultReplyEntityDaoConfig = new a_2(daoConfigMap.get(TextControlDefaultReplyEntityDao.class));
        textControlDefaultReplyEntityDaoConfig.b(type);

        textControlEventEntityDaoConfig = new a_2(daoConfigMap.get(TextControlEventEntityDao.class));
        textControlEventEntityDaoConfig.b(type);

        textControlGoodsEntityDaoConfig = new a_2(daoConfigMap.get(TextControlGoodsEntityDao.class));
        textControlGoodsEntityDaoConfig.b(type);

        textControlReplyEntityDaoConfig = new a_2(daoConfigMap.get(TextControlReplyEntityDao.class));
        textControlReplyEntityDaoConfig.b(type);

        videoEntityDaoConfig = new a_2(daoConfigMap.get(VideoEntityDao.class));
        videoEntityDaoConfig.b(type);

        // Configs must be complete before this point, because each DAO receives its config and
        // this session when it is constructed. Moving these lines above the b(type) calls would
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

        // Each entity class is registered with the DAO built for it. The DAO fields are already
        // assigned, so no null is registered.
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
     * Calls a() on every config field. The list must match the constructor's list exactly, or a
     * newly added entity's config is skipped.
     */
    public void clear() {
        accountEntityDaoConfig.a();
        audioEntityDaoConfig.a();
        audioLibraryRelationEntityDaoConfig.a();
        keywordEntityDaoConfig.a();
        libraryEntityDaoConfig.a();
        musicEntityDaoConfig.a();
        quickLiveSettingSaveEntityDaoConfig.a();
        stickerChildEntityDaoConfig.a();
        stickerEntityDaoConfig.a();
        textControlDefaultReplyEntityDaoConfig.a();
        textControlEventEntityDaoConfig.a();
        textControlGoodsEntityDaoConfig.a();
        textControlReplyEntityDaoConfig.a();
        videoEntityDaoConfig.a();
    }

    public AccountEntityDao getAccountEntityDao() {
        return accountEntityDao;
    }

    public AudioEntityDao getAudioEntityDao() {
        return audioEntityDao;
    }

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

    public QuickLiveSettingSaveEntityDao getQuickLiveSettingSaveEntityDao() {
        return quickLiveSettingSaveEntityDao;
    }

    public StickerChildEntityDao getStickerChildEntityDao() {
        return stickerChildEntityDao;
    }

    public StickerEntityDao getStickerEntityDao() {
        return stickerEntityDao;
    }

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

    public VideoEntityDao getVideoEntityDao() {
        return videoEntityDao;
    }

}
