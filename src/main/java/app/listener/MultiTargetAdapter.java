/*
 * Gathers unrelated callback interfaces into one object that forwards each call to a target held
 * as a plain Object, using kind to choose the destination where an interface has several. greenDAO
 * async completions reach one of fourteen Biz result handlers, jsoup traversal copies data-like
 * node text into a StringBuilder target, and colour-space calls evaluate an electro-optical
 * transfer function. Activity results go to fragment handlers, and the accessibility, canvas and
 * click hooks act directly on a view or fragment. The instance keeps only its two final fields, so
 * whoever builds it must register it solely under the interface that its kind and target fit. Any
 * mismatch surfaces as a ClassCastException when that callback runs.
 */
package app.listener;

import org.greenrobot.greendao.async.AsyncOperationListener;
import org.greenrobot.greendao.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import kotlin.jvm.functions.Function1;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Comment;
import org.jsoup.nodes.CDataNode;


import androidx.compose.runtime.State;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import org.jsoup.select.NodeVisitor;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.ralneno.aiyizhiboapp.base.BaseActivity;
import com.ralneno.aiyizhiboapp.fragment.HourlySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.MoreReplySettingFragment;
import com.ralneno.aiyizhiboapp.fragment.MyWebviewFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextChunkFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextSectionCreateFragment;
import com.ralneno.aiyizhiboapp.fragment.ScriptTextWholeFragment;
import com.ralneno.aiyizhiboapp.fragment.TextControlGoodsFragment;
import com.ralneno.aiyizhiboapp.greendao.biz.AccountBiz;
import com.ralneno.aiyizhiboapp.greendao.biz.AudioBiz;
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

public final class MultiTargetAdapter implements AsyncOperationListener, DoubleFunction, NodeVisitor, ActivityResultCallback, TrackSelectionUtil.AdaptiveTrackSelectionFactory, AccessibilityViewCommand, CanvasCompat.CanvasOperation, BaseActivity.OnClickListener {

    // Selects which target call this instance forwards to.
    public final int kind;

    /**
     * Typed as Object so one class can serve every interface. Each method casts it to what its
     * branch needs, and nothing checks the type at construction.
     */
    public final Object target;

    /**
     * Stores both values as given. For example, kind 5 must come with a
     * ControlGoodsBiz.ControlGoodsListener if the instance is used as an async listener.
     */
    public MultiTargetAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads neither kind nor depth and needs a StringBuilder target. Only DataNode, Comment and
     * CDataNode add text, each appended with no separator, so element nodes and ordinary text
     * nodes contribute nothing. For example, a style block followed by a comment yields the style
     * body directly followed by the comment text.
     */
    @Override // org.jsoup.select.NodeVisitor
    public void head(Node textNode, int i) {
        if (textNode instanceof DataNode) {
            ((StringBuilder) this.target).append(((DataNode) textNode).getWholeData());
        } else if (textNode instanceof Comment) {
            ((StringBuilder) this.target).append(((Comment) textNode).getData());
        } else if (textNode instanceof CDataNode) {
            ((StringBuilder) this.target).append(((CDataNode) textNode).getWholeText());
        }
    }

    @Override // org.greenrobot.greendao.async.AsyncOperationListener
    public void onAsyncOperationCompleted(AsyncOperation actionEvent) {
        // Kinds 0 to 12 each name one handler. Any other value, including negatives or the kinds
        // used by other interfaces, falls through to VideoBiz.renderVideos with the target cast to
        // its listener type.
        switch (this.kind) {
            case 0:
                AccountBiz.onAccountsResult((AccountBiz.AccountListListener) this.target, actionEvent);
                return;
            case 1:
                AudioBiz.onAudiosResult((AudioBiz.AudioListListener) this.target, actionEvent);
                return;
            case 2:
                AudioBiz.onAudioLibraryRelationsResult((AudioBiz.AudioLibraryRelationListener) this.target, actionEvent);
                return;
            case 3:
                ControlDefaultReplyBiz.onDefaultRepliesQueriedAgain((ControlDefaultReplyBiz.ControlDefaultReplyListener) this.target, actionEvent);
                return;
            case 4:
                ControlEventBiz.onControlEventsQueriedAgain((ControlEventBiz.ControlEventListener) this.target, actionEvent);
                return;
            case 5:
                ControlGoodsBiz.onControlGoodsQueried((ControlGoodsBiz.ControlGoodsListener) this.target, actionEvent);
                return;
            case 6:
                ControlReplyBiz.handleControlReplyResult((ControlReplyBiz.ControlReplyListener) this.target, actionEvent);
                return;
            case 7:
                KeywordBiz.handleKeywordResult((KeywordBiz.KeywordListListener) this.target, actionEvent);
                return;
            case 8:
                LibraryBiz.handleLibraryQueryResult((LibraryBiz.LibraryListListener) this.target, actionEvent);
                return;
            case 9:
                MusicBiz.renderMusicsResult((MusicBiz.MusicListListener) this.target, actionEvent);
                return;
            case 10:
                QuickLiveSettingSaveBiz.renderQuickLiveSettingSavesResult((QuickLiveSettingSaveBiz.QuickLiveSettingSaveListListener) this.target, actionEvent);
                return;
            case 11:
                StickerBiz.renderStickersResult((StickerBiz.StickerListListener) this.target, actionEvent);
                return;
            case 12:
                StickerChildBiz.renderStickerChilds((StickerChildBiz.StickerChildListListener) this.target, actionEvent);
                return;
            default:
                VideoBiz.renderVideos((VideoBiz.VideoListListener) this.target, actionEvent);
                return;
        }
    }

    /**
     * Ignores kind and target: the definition's first track, fixed.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // An empty tracks array makes tracks[0] throw ArrayIndexOutOfBoundsException; with several
        // tracks, all but the first are dropped.
        return new FixedTrackSelection(definition.group, definition.tracks[0], definition.type);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Kind 14 needs an RGB color space, because the cast to ColorSpace.Rgb fails for any other
        // model. Every other kind expects a compose Rgb.
        switch (this.kind) {
            case 14:
                ColorSpace colorSpace = (ColorSpace) this.target;
                // A null target passes the cast, so this check is what reports it, naming the
                // missing value in the thrown exception's message.
                Intrinsics.checkNotNull(colorSpace, "$this_composeColorSpace");
                // The EOTF turns an encoded channel value into a linear one; for sRGB an input of
                // 1.0 comes out as 1.0.
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
            default:
                Rgb owner = (Rgb) this.target;
                Intrinsics.checkNotNull(owner, "this$0");
                // Same conversion through the compose colour space's own EOTF; a null target is
                // again reported by checkNotNull before the call.
                return owner.getEotf().invoke(d);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Kind 18 hands obj unchanged to the held Function1. The other branches require an
        // ActivityResult, and any unlisted kind goes to TextControlGoodsFragment.
        switch (this.kind) {
            case 18:
                ((Function1) ((State) this.target).getValue()).invoke(obj);
                return;
            case 23:
                HourlySettingFragment.onFileResult((HourlySettingFragment) this.target, (ActivityResult) obj);
                return;
            case 24:
                MoreReplySettingFragment.handleAllEventsResult((MoreReplySettingFragment) this.target, (ActivityResult) obj);
                return;
            case 26:
                ScriptTextChunkFragment.onLaunchResult((ScriptTextChunkFragment) this.target, (ActivityResult) obj);
                return;
            case 27:
                ScriptTextSectionCreateFragment.handleContentResult((ScriptTextSectionCreateFragment) this.target, (ActivityResult) obj);
                return;
            case 28:
                ScriptTextWholeFragment.finishOnResult((ScriptTextWholeFragment) this.target, (ActivityResult) obj);
                return;
            default:
                TextControlGoodsFragment.reloadOnResult((TextControlGoodsFragment) this.target, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public boolean onClick(Object obj) {
        // Ignores kind. The target must be a MyWebviewFragment and the argument a View, and the
        // handler's boolean goes back to the caller unchanged.
        return MyWebviewFragment.onLogoutConfirmed((MyWebviewFragment) this.target, (View) obj);
    }

    /**
     * Ignores kind and the command arguments; the target must be a BottomSheetDragHandleView.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The handle's expand/collapse is private; its Enter key runs the same step.
        BottomSheetDragHandleView handle = (BottomSheetDragHandleView) this.target;
        // Down precedes up so the view sees a complete press. Only the up call's boolean is
        // returned as the command's outcome, and the down result is discarded.
        handle.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return handle.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        switch (this.kind) {
            case 21:
                // The layout's own dispatchDraw (children, clipped to its shape) is reached only through draw.
                ((MaskableFrameLayout) this.target).draw(canvas);
                return;
            // Every kind other than 21 treats the target as a NavigationView and draws it whole
            // onto the given canvas.
            default:
                ((NavigationView) this.target).draw(canvas);
                return;
        }
    }
}
