/*
 * Converts between integer codes 1 to 8 and HTTP method names, and says which of those methods
 * carry a body. Also gathers static string, collection, logging and storage helpers. The
 * instance's kind is read only by invoke: kind 11 applies the inverse sRGB curve and any other
 * kind returns its input. createExtractors always returns AMR extractors, and sendTo always
 * reports a released DRM session.
 */
package player.helpers;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.greenrobot.greendao.query.WhereCondition;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import org.greenrobot.greendao.Property;

public final class MiscHelper implements ExtractorsFactory, DoubleFunction {
    /**
     * Only invoke reads this; 11 selects the curve, everything else is identity.
     */
    public final int kind;

    public MiscHelper(int i) {
        kind = i;
    }

    public static String methodName(int i) {
        // Codes outside 1 to 8 throw NullPointerException via throw null.
        switch (i) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "PUT";
            case 4:
                return "DELETE";
            case 5:
                return "PATCH";
            case 6:
                return "HEAD";
            case 7:
                return "OPTIONS";
            case 8:
                return "TRACE";
            default:
                throw null;
        }
    }

    public static String methodNameOrNull(int i) {
        // Same table as methodName, but unknown codes return the four-letter string "null" rather
        // than a null reference.
        switch (i) {
            case 1:
                return "GET";
            case 2:
                return "POST";
            case 3:
                return "PUT";
            case 4:
                return "DELETE";
            case 5:
                return "PATCH";
            case 6:
                return "HEAD";
            case 7:
                return "OPTIONS";
            case 8:
                return "TRACE";
            default:
                return "null";
        }
    }

    /**
     * Inverse of methodName for codes 1 to 8; matching is case-sensitive, so "get" throws
     * IllegalArgumentException.
     */
    public static int methodValueOf(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("GET")) {
            return 1;
        }
        if (str.equals("POST")) {
            return 2;
        }
        if (str.equals("PUT")) {
            return 3;
        }
        if (str.equals("DELETE")) {
            return 4;
        }
        if (str.equals("PATCH")) {
            return 5;
        }
        if (str.equals("HEAD")) {
            return 6;
        }
        if (str.equals("OPTIONS")) {
            return 7;
        }
        if (str.equals("TRACE")) {
            return 8;
        }
        throw new IllegalArgumentException("No enum constant org.jsoup.Connection.Method.".concat(str));
    }

    public static boolean hasBody(int i) {
        // True only for POST, PUT and PATCH (2, 3, 5); the other known methods give false and
        // unknown codes throw NullPointerException.
        switch (i) {
            case 1:
                return false;
            case 2:
            case 3:
                return true;
            case 4:
                return false;
            case 5:
                return true;
            case 6:
            case 7:
            case 8:
                return false;
            default:
                throw null;
        }
    }

    public static int addChar(char c, ArrayList list, int i, int i1) {
        // Stores c as a one-character string; the return value is just i + i1, unrelated to the
        // list.
        list.add(String.valueOf(c));
        return i + i1;
    }

    public static int sum(int i, int i1, int i2, int i3) {
        return i + i1 + i2 + i3;
    }

    public static WhereCondition getStoredConfig(String str, Property converter) {
        // Reads the string stored under key str in the default SPUtils store and builds an
        // equality condition on the given property.
        String lower = SPUtils.getInstance().getString(str);
        return converter.eq(lower);
    }

    public static FragmentTransaction newTransaction(FragmentManager manager, FragmentManager manager1) {
        // getClass() makes a null manager throw NullPointerException; the transaction itself comes
        // from manager1.
        manager.getClass();
        return manager1.beginTransaction();
    }

    public static Integer put(int value, HashMap hashMap, Integer key, int result) {
        // The returned Integer is result, not the value the map held before.
        hashMap.put(key, Integer.valueOf(value));
        return Integer.valueOf(result);
    }

    public static String concat(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concat(long j, String str) {
        return new StringBuilder(str).append(j).toString();
    }

    public static String appendLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Mutates sb with a space, the view, its adapter, layout manager and context, then returns
        // the whole builder text.
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static String concat(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    public static String concatObject(Object obj, String str) {
        return new StringBuilder(str).append(obj).toString();
    }

    public static String concat(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String concat(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendAndBuild(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder append(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static StringBuilder newBuilder2(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder append(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static Iterator loadServices() {
        try {
            // Yields one AndroidDispatcherFactory; any Throwable from building it is rethrown as
            // ServiceConfigurationError keeping its message and cause.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    public static void fail(int i, int i1, int i2, Object obj) {
        // Both fail helpers always throw NullPointerException without reading their arguments.
        throw null;
    }

    public static void failWithClass(int i, int i1, Class cls) {
        throw null;
    }

    public static void logWarning(int i, String str, String tag) {
        // tag is the last parameter but goes first to Log.w; the message is str followed by i.
        Log.w(tag, new StringBuilder(str).append(i).toString());
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void addAll(HashSet hashSet, String str, String str2, String str3, String str4) {
        // A set drops duplicates, so its size grows by at most four.
        hashSet.add(str);
        hashSet.add(str2);
        hashSet.add(str3);
        hashSet.add(str4);
    }

    public static boolean isRomName(String str) {
        // A null str throws NullPointerException; the comparison with the ROM name is exact and
        // case-sensitive.
        return str.equals(RomUtils.getRomInfo().getName());
    }

    @Override
    public Extractor[] createExtractors() {
        // kind is ignored here.
        return AmrExtractor.FACTORY.createExtractors();
    }

    @Override
    public double invoke(double d) {
        switch (kind) {
            case 11:
                {
                    // Inverse of the sRGB decoding curve, applied to the magnitude and keeping the sign.
                    double d1;
                    if (d < 0.0) {
                        d1 = -d;
                    } else {
                        d1 = d;
                    }
                    double d2;
                    // 0.0031308049535603718 is 0.04045 / 12.92, the output of DecodeHelper.invoke
                    // at its branch point, so both branches meet there.
                    if (d1 >= 0.0031308049535603718) {
                        // 0.4166666666666667 is 1/2.4; after dividing by d2 this gives
                        // 1.055·x^(1/2.4) − 0.055, so 0.214 maps back to about 0.5.
                        d1 = Math.pow(d1, 0.4166666666666667) - 0.05213270142180095;
                        d2 = 0.9478672985781991;
                    } else {
                        // Dividing by 1/12.92 multiplies the small-magnitude input by 12.92.
                        d2 = 0.07739938080495357;
                    }
                    return Math.copySign(d1 / d2, d);
                }
            default:
                // Any kind other than 11 returns d unchanged.
                return d;
        }
    }

    public void invokeListener(Player.EventListener listener) {
        // kind is ignored; the listener is always told a seek was processed.
        listener.onSeekProcessed();
    }

    /**
     * The argument must be a DrmSessionEventListener; anything else throws
     * ClassCastException.
     */
    public void sendTo(Object o) {
        // Window 0 and no media period, as DecodeHelper.sendTo passes them.
        ((DrmSessionEventListener) o).onDrmSessionReleased(0, null);
    }
}
