/*
 * Runs the library, audio, keyword and music biz classes on a SQLite file under Robolectric, in
 * the order the screens call them. setUp stores a fixed phone under "PHONE" and clears DBManager's
 * static instance. await turns each callback-style read into a returned list by idling the main
 * looper until the listener runs. forgetLoaded clears the DAO session so the next read comes from
 * the tables instead of already loaded objects. The tests cover per-user and per-type listing,
 * soft deletion, audio and keyword bindings, item counts, and opening a database whose tables have
 * an older layout.
 */
package com.ralneno.aiyizhiboapp.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ralneno.aiyizhiboapp.beans.db.AudioEntity;
import com.ralneno.aiyizhiboapp.beans.db.KeywordEntity;
import com.ralneno.aiyizhiboapp.beans.db.LibraryEntity;
import com.ralneno.aiyizhiboapp.beans.db.MusicEntity;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/** The biz classes over a real SQLite file, called the way the screens call them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BizTest {
    /**
     * The current user's phone; rows created while "PHONE" holds another value must not show up in
     * this user's lists.
     */
    private static final String ME = "13800000000";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SPUtils.getInstance().put("PHONE", ME);
        // DBManager is a process-wide singleton: each test starts on a database of its own.
        Field instance = DBManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Runs an async biz read and idles the main looper (at most 5 s) until its listener has run. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static List await(Consumer<Consumer<List>> read) throws InterruptedException {
        // Collects every list the listener is given.
        List<List> box = new ArrayList<>();
        read.accept(box::add);
        // Idles the main looper so posted callbacks run, sleeping briefly between rounds, until a
        // result arrives or 5 s pass.
        for (long end = System.currentTimeMillis() + 5000; box.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // Zero results, or more than one by the time the loop ends, fail here.
        assertEquals("listener calls", 1, box.size());
        return box.get(0);
    }

    private static List<String> names(List<?> entities) {
        List<String> names = new ArrayList<>();
        for (Object e : entities) {
            // Library and audio entities give their names; anything else is cast to KeywordEntity
            // and throws if it is not one.
            names.add(e instanceof LibraryEntity ? ((LibraryEntity) e).getName()
                    : e instanceof AudioEntity ? ((AudioEntity) e).getName() : ((KeywordEntity) e).getName());
        }
        return names;
    }

    /**
     * Raised before each new audio, so audios created in order get ascending sort values.
     */
    private static int sort;

    private static long audio(String name) {
        AudioEntity audio = new AudioEntity();
        audio.setName(name);
        audio.setSort(++sort);
        // Returns the new audio's id from addAudio.
        return AudioBiz.addAudio(audio);
    }

    @SuppressWarnings("unchecked")
    private static List<LibraryEntity> libraries(int type) throws InterruptedException {
        return await(l -> LibraryBiz.getLibraries(type, l::accept));
    }

    private static void forgetLoaded() {
        DBManager.getInstance().getDaoSession().clear();
    }

    @Test
    public void librariesOfEachKindAreListedForTheirUserRenamedAndSoftDeleted() throws Exception {
        // One library of each kind, in the order of types 1 to 8 checked below.
        LibraryBiz.addAudioLibrary("audio");
        LibraryBiz.addKeywordLibrary("keyword");
        LibraryBiz.addMusicLibrary("music");
        LibraryBiz.addVirtualLibrary("virtual");
        LibraryBiz.addControlLibrary("control");
        LibraryBiz.addStickerLibrary("sticker");
        LibraryBiz.addAudioTextLibrary("audio text");
        LibraryBiz.addQuickStartLiveLibrary("quick start");
        SPUtils.getInstance().put("PHONE", "13900000000");
        LibraryBiz.addAudioLibrary("someone else's");
        SPUtils.getInstance().put("PHONE", ME);
        // A library soft-deleted right after creation must not appear in any list.
        LibraryBiz.deleteLibrary(LibraryBiz.addAudioLibrary("deleted"));
        forgetLoaded();

        List<String> kinds = Arrays.asList("audio", "keyword", "music", "virtual", "control", "sticker", "audio text", "quick start");
        for (int type = 1; type <= 8; type++) {
            // Each type lists exactly its own library, leaving out the other user's and the
            // deleted one.
            assertEquals(Arrays.asList(kinds.get(type - 1)), names(libraries(type)));
        }
        // The untyped read returns all eight of this user's live libraries.
        assertEquals(kinds.size(), await(l -> LibraryBiz.getLibraries(l::accept)).size());

        LibraryEntity music = libraries(3).get(0);
        music.setName("songs");
        LibraryBiz.updateLibrary(music);
        forgetLoaded();
        // The rename must survive a cleared session, so it reached the table.
        assertEquals("songs", LibraryBiz.getLibrary(music.getId()).getName());
    }

    @Test
    public void deletingALibraryAsTheScreenDoesDropsItsAudiosAndBindings() throws Exception {
        LibraryEntity kept = LibraryBiz.addAudioLibrary("kept");
        AudioBiz.bindAudio(kept.getId(), audio("kept clip"));
        LibraryEntity gone = LibraryBiz.addAudioLibrary("gone");
        AudioBiz.bindAudio(gone.getId(), audio("one"));
        AudioBiz.bindAudio(gone.getId(), audio("two"));
        forgetLoaded();

        // AudioLibraryActivity: the library's audios are read before the library row is deleted.
        LibraryEntity library = libraries(1).get(1);
        List<AudioEntity> audioEntities = library.getAudioEntities();
        assertEquals(Arrays.asList("one", "two"), names(audioEntities));
        LibraryBiz.deleteLibrary(library);
        // Gets the audio list read before the library row went.
        AudioBiz.deleteAudiosAndUnbind(library.getId(), audioEntities);
        forgetLoaded();

        assertEquals(Arrays.asList("kept"), names(libraries(1)));
        // The library row is gone and it has no audios left.
        assertNull(LibraryBiz.getLibrary(gone.getId()));
        assertTrue(AudioBiz.getAudios(gone.getId()).isEmpty());
        // Only the other library's audio and its single relation remain.
        assertEquals(Arrays.asList("kept clip"), names(await(l -> AudioBiz.getAudios(l::accept))));
        assertEquals(1, await(l -> AudioBiz.getAudioLibraryRelations(l::accept)).size());
    }

    @Test
    public void bindingAndUnbindingAudiosMovesTheItemCount() throws Exception {
        long libraryId = LibraryBiz.addAudioLibrary("clips").getId();
        long first = audio("first");
        long second = audio("second");
        AudioBiz.bindAudio(libraryId, first);
        // Binding the same audio twice must still list it once.
        AudioBiz.bindAudio(libraryId, first);
        AudioBiz.bindAudio(libraryId, second);

        // AudioListActivity: the list is read, then its size is written as the item count.
        List<AudioEntity> audios = await(l -> AudioBiz.getAudios(libraryId, l::accept));
        assertEquals(Arrays.asList("first", "second"), names(audios));
        // Item count is written from the list size, here 2.
        LibraryBiz.updateItemCount(libraryId, audios.size());
        forgetLoaded();
        assertEquals(2, LibraryBiz.getLibrary(libraryId).getItemCount());

        AudioBiz.unbindAudio(libraryId, first);
        LibraryBiz.updateItemCount(libraryId, AudioBiz.getAudios(libraryId).size());
        forgetLoaded();
        assertEquals(Arrays.asList("second"), names(AudioBiz.getAudios(libraryId)));
        assertEquals(1, LibraryBiz.getLibrary(libraryId).getItemCount());
        // Unbinding leaves both audio rows in place; only the binding goes.
        assertEquals(2, await(l -> AudioBiz.getAudios(l::accept)).size());
    }

    @Test
    public void aKeywordKeepsItsAudios() throws Exception {
        long libraryId = LibraryBiz.addKeywordLibrary("replies").getId();
        // The keywords text is stored and read back as given, comma included.
        KeywordEntity keyword = KeywordBiz.addKeyword("greeting", "hi,hello", libraryId);
        // a "~" in a name stays inside its stored entry
        long hi = audio("hi~there");
        long welcome = audio("welcome");
        KeywordBiz.bindAudio(keyword.getId(), hi);
        KeywordBiz.bindAudio(keyword.getId(), welcome);
        // A deleted keyword must not be listed.
        KeywordBiz.deleteKeyword(KeywordBiz.addKeyword("old", "bye", libraryId));
        forgetLoaded();

        List<KeywordEntity> keywords = await(l -> KeywordBiz.getKeywords(libraryId, l::accept));
        assertEquals(Arrays.asList("greeting"), names(keywords));
        assertEquals("hi,hello", keywords.get(0).getKeywords());
        assertEquals(Arrays.asList("hi~there", "welcome"), names(keywords.get(0).getAudios()));

        // The audio is named by its id as a string.
        KeywordBiz.deleteKeywordAudio(keywords.get(0), String.valueOf(hi));
        forgetLoaded();
        assertEquals(Arrays.asList("welcome"), names(KeywordBiz.getKeywords(libraryId).get(0).getAudios()));
        assertEquals(1, await(l -> KeywordBiz.getKeywords(l::accept)).size());
    }

    @Test
    public void upgradingAnOlderDatabaseKeepsItsRows() throws Exception {
        File file = app.getDatabasePath("app.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Creates all current tables first so the relation and music tables exist; three tables
        // are then swapped for their older column sets.
        DaoMaster.createAllTables(new StandardDatabase(db), false);
        // The tables as an older version had them: no KNOW_ID, AUDIO_IDS/AUDIOS, SORT, WEIGHT or goods names.
        db.execSQL("DROP TABLE LIBRARY_ENTITY");
        db.execSQL("CREATE TABLE LIBRARY_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, ITEM_COUNT INTEGER NOT NULL,"
                + " TYPE INTEGER NOT NULL, REMARK TEXT, CREATE_USER TEXT, CREATE_TIME TEXT, UPDATE_USER TEXT, UPDATE_TIME TEXT,"
                + " IS_DELETE INTEGER, WAIT_SYNCHRONIZATION INTEGER)");
        db.execSQL("DROP TABLE AUDIO_ENTITY");
        db.execSQL("CREATE TABLE AUDIO_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, TIME INTEGER, SIZE INTEGER,"
                + " FILE_PATH TEXT, FILE_EXT TEXT, REMARK TEXT, CREATE_USER TEXT, CREATE_TIME TEXT, UPDATE_USER TEXT,"
                + " UPDATE_TIME TEXT, IS_DELETE INTEGER, WAIT_SYNCHRONIZATION INTEGER, DOU_YIN_GOODS_NAME TEXT)");
        db.execSQL("DROP TABLE KEYWORD_ENTITY");
        db.execSQL("CREATE TABLE KEYWORD_ENTITY (_id INTEGER PRIMARY KEY AUTOINCREMENT, LIBRARY_ID INTEGER, NAME TEXT,"
                + " KEYWORDS TEXT, AUDIO_ID INTEGER, CREATE_USER TEXT, CREATE_TIME TEXT, UPDATE_USER TEXT, UPDATE_TIME TEXT,"
                + " IS_DELETE INTEGER, WAIT_SYNCHRONIZATION INTEGER)");
        // Fixed ids 7 and 3 tie the old library, audio, relation, keyword and music rows together.
        db.execSQL("INSERT INTO LIBRARY_ENTITY (_id, NAME, ITEM_COUNT, TYPE, CREATE_USER, IS_DELETE) VALUES (7, 'old audio', 1, 1, ?, 0)", new Object[] {ME});
        db.execSQL("INSERT INTO AUDIO_ENTITY (_id, NAME, TIME, CREATE_USER, IS_DELETE) VALUES (3, 'old clip', 12, ?, 0)", new Object[] {ME});
        db.execSQL("INSERT INTO AUDIO_LIBRARY_RELATION_ENTITY (LIBRARY_ID, AUDIO_ID, CREATE_USER, IS_DELETE) VALUES (7, 3, ?, 0)", new Object[] {ME});
        db.execSQL("INSERT INTO KEYWORD_ENTITY (NAME, KEYWORDS, LIBRARY_ID, CREATE_USER, IS_DELETE) VALUES ('price', 'how much', 7, ?, 0)", new Object[] {ME});
        db.execSQL("INSERT INTO MUSIC_ENTITY (NAME, LIBRARY_ID, SORT, CREATE_USER, IS_DELETE) VALUES ('theme', 7, 1, ?, 0)", new Object[] {ME});
        // One below the current schema version, so the next open runs the upgrade on these tables.
        db.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        // Closed so DBManager opens and upgrades the file itself.
        db.close();

        LibraryEntity library = LibraryBiz.getLibrary(7);
        assertNotNull(library);
        assertEquals("old audio", library.getName());
        // Columns added by the upgrade read back as 0 for knowId and 1 for sort and weight on old
        // rows.
        assertEquals(0, library.getKnowId());
        List<AudioEntity> audios = AudioBiz.getAudios(7);
        assertEquals(Arrays.asList("old clip"), names(audios));
        assertEquals(Integer.valueOf(1), audios.get(0).getSort());
        assertEquals(Integer.valueOf(1), audios.get(0).getWeight());
        assertEquals(Arrays.asList("price"), names(KeywordBiz.getKeywords(7)));
        List<MusicEntity> musics = MusicBiz.getMusics(7);
        assertEquals(1, musics.size());
        assertEquals("theme", musics.get(0).getName());
        // The upgraded tables take new rows next to the old ones.
        assertTrue(LibraryBiz.addAudioLibrary("new").getId() > 7);
    }
}
