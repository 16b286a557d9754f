/*
 * Forwards calls from several unrelated callback interfaces to a target stored as a plain Object,
 * with kind choosing the destination where an interface has more than one. greenDAO async
 * completions reach one of twelve Biz handlers, and jsoup traversal rebuilds plain text with line
 * breaks in a StringBuilder target. Colour-space calls evaluate an opto-electronic transfer
 * function, track selection delegates to a RandomTrackSelection.Factory, and activity results and
 * clicks go to fragment handlers. Only the two final fields are kept, so each instance must be
 * registered solely under the interface that its kind and target were chosen for.
 */
package app.listener;

import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;


import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;


import org.jsoup.select.NodeVisitor;

import android.graphics.ColorSpace;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.fragment.LiveTypeSelectWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.MoreReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.MyWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.RecordModelFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextWholeFragment;
import com.ralneno.aiyizhiboapp.fragment.TextControlEventFragment;
import com.ralneno.aiyizhiboapp.fragment.TextControlReplyFragment;
import com.ralneno.aiyizhiboapp.fragment.TtsFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlDefaultReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlEventBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlGoodsBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.ControlReplyBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.KeywordBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.LibraryBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.MusicBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.QuickLiveSettingSaveBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.StickerChildBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.VideoBiz;

public final class SecondaryAdapter implements AsyncOperationListener, DoubleFunction, NodeVisitor, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BaseActivity.OnClickListener, ActivityResultCallback {

    // Selects which target call this instance forwards to.
    public final int kind;

    /**
     * Cast by each method to the type its branch expects; a target of the wrong type fails with
     * ClassCastException only when that method is called.
     */
    public final Object target;

    /**
     * Stores both values unchecked. For example, kind 20 with a RecordModelFragment serves as an
     * activity-result callback.
     */
    public SecondaryAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads neither kind nor depth. For example, visiting <p>a<br>b</p> appends "a\nb", since the
     * p element itself adds nothing.
     */
    @Override // org.jsoup.select.NodeVisitor
    public void head(Node textNode, int i) {
        // TextNode is tested first, so such a node appends its own text even if it is named
        // "br". Other nodes named "br" append a newline, and all remaining nodes append nothing.
        if (textNode instanceof TextNode) {
            ((StringBuilder) this.target).append(((TextNode) textNode).getWholeText());
        } else if (textNode.nodeName().equals("br")) {
            ((StringBuilder) this.target).append("\n");
        }
    }

    @Override // org.greenrobot.greendao.async.AsyncOperationListener
    public void onAsyncOperationCompleted(AsyncOperation actionEvent) {
        // Kinds 0 to 10 map one to one onto handlers. Any other value, negatives included, goes to
        // VideoBiz.renderVideosSorted with the target cast to its listener.
        switch (this.kind) {
            case 0:
                AccountBiz.onAccountsResultFallback((AccountBiz.AccountListListener) this.target, actionEvent);
                return;
            case 1:
                ControlDefaultReplyBiz.onDefaultRepliesQueried((ControlDefaultReplyBiz.ControlDefaultReplyListener) this.target, actionEvent);
                return;
            case 2:
                ControlEventBiz.onControlEventsQueried((ControlEventBiz.ControlEventListener) this.target, actionEvent);
                return;
            case 3:
                ControlGoodsBiz.onControlGoodsQueriedAgain((ControlGoodsBiz.ControlGoodsListener) this.target, actionEvent);
                return;
            case 4:
                ControlReplyBiz.handleControlReplyQueryResult((ControlReplyBiz.ControlReplyListener) this.target, actionEvent);
                return;
            case 5:
                KeywordBiz.handleKeywordQueryResult((KeywordBiz.KeywordListListener) this.target, actionEvent);
                return;
            case 6:
                LibraryBiz.handleLibraryResult((LibraryBiz.LibraryListListener) this.target, actionEvent);
                return;
            case 7:
                MusicBiz.renderMusicsCallback((MusicBiz.MusicListListener) this.target, actionEvent);
                return;
            case 8:
                QuickLiveSettingSaveBiz.renderQuickLiveSettingSavesCallback((QuickLiveSettingSaveBiz.QuickLiveSettingSaveListListener) this.target, actionEvent);
                return;
            case 9:
                StickerBiz.renderStickersCallback((StickerBiz.StickerListListener) this.target, actionEvent);
                return;
            case 10:
                StickerChildBiz.renderMusics((StickerChildBiz.StickerChildListListener) this.target, actionEvent);
                return;
            default:
                VideoBiz.renderVideosSorted((VideoBiz.VideoListListener) this.target, actionEvent);
                return;
        }
    }

    /**
     * Ignores kind; the target must be a RandomTrackSelection.Factory. The single definition is
     * wrapped in a one-element array so the factory's batch call can serve it, and element 0 of
     * the result is returned.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The factory's own step; the other arguments are not read for a definition of several tracks.
        return ((RandomTrackSelection.Factory) this.target).createTrackSelections(new ExoTrackSelection.Definition[]{definition}, null, null, null)[0];
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Kind 13 needs an RGB color space for the ColorSpace.Rgb cast. Every other kind expects a
        // compose Rgb.
        switch (this.kind) {
            case 13:
                ColorSpace colorSpace = (ColorSpace) this.target;
                // A null target passes the cast, so this check reports it by name in the thrown
                // exception.
                Intrinsics.checkNotNull(colorSpace, "$this_composeColorSpace");
                // The OETF turns a linear channel value into an encoded one; for sRGB an input of
                // 0.0 stays 0.0.
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(d);
            default:
                Rgb owner = (Rgb) this.target;
                Intrinsics.checkNotNull(owner, "this$0");
                // Same conversion through the compose colour space's own OETF.
                return owner.getOetf().invoke(d);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Kinds 18, 20, 21, 22 and 23 each reach a named fragment handler, and every other kind,
        // 19 included, goes to TtsFragment. All branches need obj to be an ActivityResult.
        switch (this.kind) {
            case 18:
                MoreReplySettingFragment.handleEditResult((MoreReplySettingFragment) this.target, (ActivityResult) obj);
                return;
            case 20:
                RecordModelFragment.onPickFileResult((RecordModelFragment) this.target, (ActivityResult) obj);
                return;
            case 21:
                ScriptTextWholeFragment.fillContentOnResult((ScriptTextWholeFragment) this.target, (ActivityResult) obj);
                return;
            case 22:
                TextControlEventFragment.reloadOnResult((TextControlEventFragment) this.target, (ActivityResult) obj);
                return;
            case 23:
                TextControlReplyFragment.dispatchActivityResult((TextControlReplyFragment) this.target, (ActivityResult) obj);
                return;
            default:
                TtsFragment.handleActivityResult((TtsFragment) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public boolean onClick(Object obj) {
        // Kind 17 goes to LiveTypeSelectWebviewFragment, and any other kind treats the target as a
        // MyWebviewFragment.MyInterface. The argument must be a View, and the handler's boolean is
        // returned unchanged.
        switch (this.kind) {
            case 17:
                return LiveTypeSelectWebviewFragment.onDownloadLongClick((LiveTypeSelectWebviewFragment) this.target, (View) obj);
            default:
                return MyWebviewFragment.MyInterface.onDownloadVirtualConfirmed((MyWebviewFragment.MyInterface) this.target, (View) obj);
        }
    }
}
