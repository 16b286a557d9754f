/*
 * Groups static string, map and arithmetic helpers with an instance whose fixed kind picks what
 * its interface methods do. createExtractors returns Matroska extractors for kind 27 and MP4
 * extractors otherwise. sendTo fires one of three DRM listener events, chosen by kind. invoke
 * applies the sRGB decoding curve and evaluate selects ID3 frames, and neither reads kind.
 */
package player.helpers;

import org.greenrobot.greendao.async.AsyncSession;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.fragment.app.Fragment;

import com.arialyy.aria.util.ALog;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.ralneno.aiyizhiboapp.greendao.tool.DBManager;

import java.util.HashMap;
import java.util.List;

public final class DecodeHelper implements DoubleFunction, ExtractorsFactory, Id3Decoder.FramePredicate {
    /**
     * Read by createExtractors and sendTo; values they don't name fall through to their default
     * branches.
     */
    public final int kind;

    public DecodeHelper(int i) {
        kind = i;
    }

    public static float offsetRatio(float f, float f1, float f2, float f3) {
        // Example: f=2, f1=3, f2=10, f3=2 gives (10 - 6) / 2 = 2; f3 of zero yields an infinity or
        // NaN, not an exception.
        return (f2 - f * f1) / f3;
    }

    public static int combine(int i, int i1, int i2, int i3) {
        // Example: (2*3 + 4) * 5 = 50; int arithmetic wraps on overflow.
        return (i * i1 + i2) * i3;
    }

    public static int hashWith(int i, int i1, String str) {
        // A null str throws NullPointerException.
        return (str.hashCode() + i) * i1;
    }

    public static AsyncSession getAsyncSession() {
        // Each call starts a new async session on the DAO session held by the DBManager singleton.
        return DBManager.getInstance().getDaoSession().startAsyncSession();
    }

    public static MutableState stateOf(long j, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(j, policy);
    }

    public static Object getFromEnd(List list, int i) {
        // Counts from the end: i=1 returns the last element, and i=0 or i greater than size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - i);
    }

    public static String concat(int i, String str) {
        // The number comes first: (3, "x") gives "3x".
        return i + str;
    }

    public static String concat(int i, String str, String str2) {
        // The number sits between the strings: (5, "a", "b") gives "a5b".
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concat(Class cls, String str, String str2) {
        // Appends cls.toString(), which for a class reads "class " followed by its name.
        return new StringBuilder(str).append(cls).append(str2).toString();
    }

    public static String concat(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concat2(String str, String str2) {
        return str + str2;
    }

    public static String concat(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * These overloads mutate the caller's builder and return its whole contents, not only the
     * appended part.
     */
    public static String appendAndBuild(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder append(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static HashMap mapOf(String str, String str2, String str3, String str4) {
        // If str equals str3, the second put overwrites the first and the map holds one entry.
        HashMap hashMap = new HashMap<>();
        hashMap.put(str, str2);
        hashMap.put(str3, str4);
        return hashMap;
    }

    public static void fail(Object obj) {
        // Always throws NullPointerException, because throwing null does so; obj is not read.
        throw null;
    }

    public static void logError(String str, String str2, String str3, String tag) {
        // tag is the last parameter but is passed first to ALog.e; the message joins the other
        // three strings.
        ALog.e(tag, new StringBuilder(str).append(str2).append(str3).toString());
    }

    public static String build(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 27 selects Matroska; every other kind, including 0, gets MP4.
        switch (kind) {
            case 27:
                return MatroskaExtractor.FACTORY.createExtractors();
            default:
                return Mp4Extractor.FACTORY.createExtractors();
        }
    }

    @Override
    public double invoke(double d) {
        // sRGB decoding curve, applied to the magnitude and keeping the sign.
        double d1;
        if (d < 0.0) {
            d1 = -d;
        } else {
            d1 = d;
        }
        // 0.9478672985781991 is 1/1.055, 0.05213270142180095 is 0.055/1.055 and
        // 0.07739938080495357 is 1/12.92. Above 0.04045 this gives ((x + 0.055)/1.055)^2.4 and
        // below it x/12.92. MiscHelper.invoke for kind 11 is its inverse. For example, 0.5
        // gives about 0.214.
        return Math.copySign(d1 >= 0.04045 ? Math.pow(0.9478672985781991 * d1 + 0.05213270142180095, 2.4)
                : d1 * 0.07739938080495357, d);
    }

    @Override
    public boolean evaluate(int i, int i1, int i2, int i3, int i4) {
        // Mp3Extractor's required ID3 frames: COMM, and MLLT (any COM/MLL frame in ID3 v2.2).
        return (i1 == 'C' && i2 == 'O' && i3 == 'M' && (i4 == 'M' || i == 2)) || (i1 == 'M' && i2 == 'L' && i3 == 'L' && (i4 == 'T' || i == 2));
    }

    public void sendTo(Object o) {
        int kind = this.kind;
        // The cast throws ClassCastException for any other type.
        DrmSessionEventListener listener = (DrmSessionEventListener) o;
        // Window 0 and no media period: what a DrmSessionEventListener.EventDispatcher without parameters passes.
        // Kinds 23 and 24 each have their own event; any other kind reports keys loaded.
        switch (kind) {
            case 23:
                listener.onDrmSessionAcquired(0, null);
                return;
            case 24:
                listener.onDrmKeysRestored(0, null);
                return;
            default:
                listener.onDrmKeysLoaded(0, null);
                return;
        }
    }
}
