package app.listener;

import actions.ActionDispatcher;
import actions.ActionEvent;

import checks.Validator;

import colorspace.ColorSpaceHolder;
import colorspace.Marker;

import functions.Transformer;

import nodes.TextNode;
import nodes.TextNodeA;
import nodes.TextNodeB;
import nodes.TextNodeC;

import ranges.RangeUtil;

import state.ValueHolder;

import touch.ViewTouchHandler;

import traversal.NodeVisitor;

import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelection;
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

/**
 * One adapter for many callback interfaces. Each method casts target to the type its branch needs,
 * so kind and target must be paired or the cast throws ClassCastException. A kind number is read
 * separately by each method, so it has no single meaning.
 */
public final class MultiTargetAdapter implements ActionDispatcher, Marker, NodeVisitor, ActivityResultCallback, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ViewTouchHandler, CanvasCompat.CanvasOperation, BaseActivity.OnClickListener {

    // Selects which target call this instance forwards to.
    public final int kind;

    public final Object target;

    public MultiTargetAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Only these three node types append text; other nodes and the int argument are ignored.
     * target must be a StringBuilder.
     */
    @Override // traversal.NodeVisitor
    public void appendNodeText(TextNode textNode, int i) {
        if (textNode instanceof TextNodeA) {
            ((StringBuilder) this.target).append(((TextNodeA) textNode).getText());
        } else if (textNode instanceof TextNodeB) {
            ((StringBuilder) this.target).append(((TextNodeB) textNode).getText());
        } else if (textNode instanceof TextNodeC) {
            ((StringBuilder) this.target).append(((TextNodeC) textNode).getText());
        }
    }

    @Override // actions.ActionDispatcher
    public void onBizResult(ActionEvent actionEvent) {
        // Kinds 0 to 12 each pick their own listener. Every other kind, not just 13, falls through
        // to VideoBiz.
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
     * Ignores kind; target must be a FixedTrackSelection.Factory.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public TrackSelection createAdaptiveTrackSelection(TrackSelection.Definition definition) {
        return FixedTrackSelection.Factory.b((FixedTrackSelection.Factory) this.target, definition);
    }

    @Override // colorspace.Marker
    public double convertValue(double d) {
        // Kind 14 needs an RGB color space, because the cast to ColorSpace.Rgb fails for any other
        // model. Every other kind expects a ColorSpaceHolder.
        switch (this.kind) {
            case 14:
                ColorSpace colorSpace = (ColorSpace) this.target;
                Validator.checkNotNull(colorSpace, "$this_composeColorSpace");
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
            default:
                ColorSpaceHolder owner = (ColorSpaceHolder) this.target;
                Validator.checkNotNull(owner, "this$0");
                // The input is clamped before the transfer function, e.g. with min 0 and max 1, an
                // input of 1.2 is converted as 1.0.
                return owner.eotf.convertValue(RangeUtil.clamp(d, owner.min, owner.max));
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Kind 18 hands obj unchanged to the held Transformer. The other branches require an
        // ActivityResult, and any unlisted kind goes to TextControlGoodsFragment.
        switch (this.kind) {
            case 18:
                ((Transformer) ((ValueHolder) this.target).getValue()).invoke(obj);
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

    /**
     * Ignores kind; target must be a MyWebviewFragment and obj a View.
     */
    @Override // com.ralneno.aiyizhiboapp.base.BaseActivity.OnClickListener
    public boolean onClick(Object obj) {
        return MyWebviewFragment.onLogoutConfirmed((MyWebviewFragment) this.target, (View) obj);
    }

    /**
     * Ignores kind; target must be a BottomSheetDragHandleView.
     */
    @Override // touch.ViewTouchHandler
    public boolean perform(View view, ViewTouchHandler.Arguments arguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.target, view, arguments);
    }

    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public void run(Canvas canvas) {
        // Kind 21 draws through MaskableFrameLayout; any other kind expects a NavigationView.
        switch (this.kind) {
            case 21:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }
}
