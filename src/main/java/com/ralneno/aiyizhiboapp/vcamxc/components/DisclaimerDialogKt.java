package com.ralneno.aiyizhiboapp.vcamxc.components;

import C.l_2;
import C.s0_2;
import C.u_2;

import C0.p_2;

import E.C_2;
import E.L0_2;
import E.c_2;
import E.i_2;
import E.j_2;
import E.m0_2;
import E.n0_2;
import E.t0_2;
import E.y0_2;

import L.b_2;

import M.h_2;

import android.content.Context;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.B_2;
import androidx.compose.ui.platform.c0_2;

import com.ralneno.aiyizhiboapp.vcamxc.MainActivity;

import e0.s_2;

import g0.e_2$a_2$a;
import g0.e_2$a_2$d;
import g0.e_2$a_2$f;

import g2.m_2;

import h2.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r.f0_2;
import r.j0_2;

import s2.a_2;

import t2.k_2;

import u.g_2;

import y2.f_2;

public final class DisclaimerDialogKt {
    /**
     * Composable entry point. changed carries the caller's parameter-change bits. 0 means no
     * parameters, so the body may be skipped entirely when the composer allows it.
     */
    public static final void DisclaimerDialog(i_2 parentComposer, int changed) {
        j_2 composer = parentComposer.l(1076005452);
        // Skipping reuses the previous output. The visibility state still lives in its remembered
        // slot, so nothing is lost.
        if (changed == 0 && composer.n()) {
            composer.r();
        } else {
            // Remembered visibility flag, shown on first composition
            composer.c(-492369756);
            Object remembered = composer.b0();
            if (remembered == i_2.a_2.a) {
                // Starts at TRUE so the dialog appears the first time this call site composes. It
                // is remembered, so it keeps its value across recompositions.
                remembered = n0_2.s(Boolean.TRUE, C_2.c);
                composer.E0(remembered);
            }
            composer.R(false);
            // This cast holds only because the slot above always stores the state created at the
            // line before, never any other type.
            m0_2 showDialog = (m0_2) remembered;
            // The context is captured from the composition and handed to the dismiss action, which
            // can only close the app if it is a MainActivity.
            Context context = (Context) composer.D(B_2.b_5);
            // Only the confirm action writes false. Nothing here sets the flag back to true, so
            // once confirmed the dialog stays gone for the life of this remembered state.
            if (isDialogShown(showDialog)) {
                p_2 properties = new p_2(4, true, true);
                // Confirm button: hides the dialog
                final class ConfirmButtonContent extends k_2 implements s2.p_2 {
                    final m0_2<Boolean> showDialog;

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((i_2) composer, ((Number) changed).intValue());
                        return m_2.a;
                    }

                    public final void invoke(i_2 composer, int changed) {
                        // The 0xb mask keeps the change bits. A value of 2 means nothing the
                        // lambda depends on changed, so it may skip.
                        if ((changed & 0xb) == 2 && composer.n()) {
                            composer.r();
                        } else {
                            m0_2<Boolean> state = showDialog;
                            // The click lambda is cached and keyed on the state object. A new
                            // lambda is built only when a different state instance arrives, which
                            // keeps the button's parameters stable across recompositions.
                            composer.c(1157296644);
                            boolean stateChanged = composer.C(state);
                            Object onClick = composer.d();
                            if (stateChanged || onClick == i_2.a_2.a) {
                                onClick = new DisclaimerDialogKt$DisclaimerDialog$2$1$1(state);
                                composer.w(onClick);
                            }
                            composer.A();
                            u_2.a((a_2) onClick, null, false, null, null, null, null, null, null,
                                    ComposableSingletons$DisclaimerDialogKt.INSTANCE.getLambda_1$app_release(), composer,
                                    805306368, 510);
                        }
                    }

                    public ConfirmButtonContent(m0_2<Boolean> showDialog) {
                        super(2);
                        this.showDialog = showDialog;
                    }
                }
                // Dismiss button: closes the app
                final class DismissButtonContent extends k_2 implements s2.p_2 {
                    final Context context;

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((i_2) composer, ((Number) changed).intValue());
                        return m_2.a;
                    }

                    public final void invoke(i_2 composer, int changed) {
                        if ((changed & 0xb) == 2 && composer.n()) {
                            composer.r();
                        } else {
                            // Unlike the confirm button, this click lambda is built fresh on every
                            // recomposition of the button.
                            u_2.a(new DisclaimerDialogKt$DisclaimerDialog$3$1(context), null, false, null, null, null,
                                    null, null, null,
                                    ComposableSingletons$DisclaimerDialogKt.INSTANCE.getLambda_2$app_release(), composer,
                                    805306368, 510);
                        }
                    }

                    public DismissButtonContent(Context context) {
                        super(2);
                        this.context = context;
                    }
                }
                // Scrollable disclaimer body, one Text per line
                final class DisclaimerTextContent extends k_2 implements s2.p_2 {
                    final String shengm;

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        invoke((i_2) composer, ((Number) changed).intValue());
                        return m_2.a;
                    }

                    public final void invoke(i_2 composer, int changed) {
                        if ((changed & 0xb) == 2 && composer.n()) {
                            composer.r();
                        } else {
                            e_2.a_2 modifierCompanion = e_2.a_2.c;
                            // The fixed 300 extent bounds the box. The column inside scrolls, so
                            // text longer than that stays reachable.
                            e_2 boxModifier = d_2.e(Float.NaN, 300);
                            String text = shengm;
                            composer.c(733328855);
                            e0.x_2 boxPolicy = u.d_2.c(P.a_2.a_3.a, false, composer);
                            composer.c(-1323940314);
                            int boxKeyHash = composer.y();
                            t0_2 boxLocals = composer.t();
                            e_2$a nodeFactory = g0.e_2.a_2.b_5;
                            L.a_2 boxContent = s_2.b(boxModifier);
                            // Nodes may only be emitted under the expected applier. Otherwise
                            // n0_2.q() throws, and the following throw is never reached.
                            if (!(composer.q() instanceof c_2)) {
                                n0_2.q();
                                throw null;
                            }
                            composer.m();
                            // A new node is created on first insertion. On later passes the
                            // existing node is reused instead.
                            if (composer.k()) {
                                composer.v(nodeFactory);
                            } else {
                                composer.u();
                            }
                            e_2$a_2$d setPolicy = g0.e_2.a_2.f_4;
                            // Measure policy and composition locals are written into the node in
                            // this order, before its content runs.
                            n0_2.w(composer, boxPolicy, setPolicy);
                            e_2$a_2$f setLocals = g0.e_2.a_2.e_4;
                            n0_2.w(composer, boxLocals, setLocals);
                            e_2$a_2$a setKeyHash = g0.e_2.a_2.i;
                            // The key hash is rewritten only on insertion or when it differs from
                            // the stored one, which avoids redundant node updates.
                            if (composer.k() || !t2.j_2.a(composer.d(), boxKeyHash)) {
                                composer.w(boxKeyHash);
                                composer.p(boxKeyHash, setKeyHash);
                            }
                            boxContent.invoke(new L0_2(composer), composer, Integer.valueOf(0));
                            composer.c(2058660585);
                            composer.c(-1464256199);
                            // The scroll position goes through a saver with no extra keys. Its
                            // factory starts at offset 0 and is rebuilt only if that initial value
                            // changes.
                            Object[] saveInputs = new Object[0];
                            h_2 scrollSaver = j0_2.i;
                            Integer initialScroll = 0;
                            composer.c(1157296644);
                            boolean initialChanged = composer.C(initialScroll);
                            Object scrollFactory = composer.d();
                            if (initialChanged || scrollFactory == i_2.a_2.a) {
                                scrollFactory = new f0_2(0);
                                composer.w(scrollFactory);
                            }
                            composer.A();
                            j0_2 scrollState = (j0_2) Z.d_2.G(saveInputs, scrollSaver, (a_2) scrollFactory, composer, 4);
                            composer.A();
                            // The scroll modifier is attached to the column, not the box, so only
                            // the text scrolls inside the fixed-size box.
                            e_2 columnModifier = androidx.compose.ui.c_2.a(modifierCompanion, c0_2.a_5,
                                    new androidx.compose.foundation.i_2(false, scrollState, true, null));
                            composer.c(-483455358);
                            e0.x_2 columnPolicy = g_2.a(u.a_2.b, composer);
                            composer.c(-1323940314);
                            int columnKeyHash = composer.y();
                            t0_2 columnLocals = composer.t();
                            L.a_2 columnContent = s_2.b(columnModifier);
                            if (!(composer.q() instanceof c_2)) {
                                n0_2.q();
                                throw null;
                            }
                            composer.m();
                            if (composer.k()) {
                                composer.v(nodeFactory);
                            } else {
                                composer.u();
                            }
                            // The column reuses the box's node factory and setters. The same write
                            // order applies.
                            n0_2.w(composer, columnPolicy, setPolicy);
                            n0_2.w(composer, columnLocals, setLocals);
                            if (composer.k() || !t2.j_2.a(composer.d(), columnKeyHash)) {
                                composer.w(columnKeyHash);
                                composer.p(columnKeyHash, setKeyHash);
                            }
                            columnContent.invoke(new L0_2(composer), composer, Integer.valueOf(0));
                            composer.c(2058660585);
                            composer.c(1434972704);
                            // The text is split on "\n" into separate lines. The delimiter is
                            // never empty, so splitting takes the indexOf loop below.
                            String[] delimiters = {"\n"};
                            String delimiter = delimiters[0];
                            List lines;
                            if (delimiter.length() == 0) {
                                B2.b_2 ranges = B2.j_2.d0(text, delimiters, false, 0);
                                A2.k_2 rangeIterable = new A2.k_2(ranges);
                                ArrayList result = new ArrayList<>(o_2.g(rangeIterable));
                                lines = result;
                                Iterator<f_2> rangeIterator = ranges.iterator();
                                while (rangeIterator.hasNext()) {
                                    y2.d_2 range = (f_2) rangeIterator.next();
                                    int end = range.b + 1;
                                    result.add(text.subSequence(range.a, end).toString());
                                }
                            } else {
                                // Each match ends one line. For example, "a\n\nb" gives ["a", "",
                                // "b"], and a trailing "\n" adds a final "".
                                int index = B2.j_2.Y(text, delimiter, 0, false);
                                if (index != -1) {
                                    ArrayList result = new ArrayList<>(10);
                                    int start = 0;
                                    do {
                                        result.add(text.subSequence(start, index).toString());
                                        start = delimiter.length() + index;
                                        index = B2.j_2.Y(text, delimiter, start, false);
                                    } while (index != -1);
                                    result.add(text.subSequence(start, text.length()).toString());
                                    lines = result;
                                } else {
                                    // No "\n" at all yields a one-element list holding the whole
                                    // text.
                                    lines = h2.m_2.a(text.toString());
                                }
                            }
                            Iterator lineIterator = lines.iterator();
                            while (lineIterator.hasNext()) {
                                // Every piece, including empty ones, becomes its own Text. The
                                // blank entries from "\n\n" keep the paragraph gaps.
                                s0_2.b((String) lineIterator.next(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, null, null, composer, 0, 0, 65534);
                            }
                            // Groups close in reverse order of opening: two for the column
                            // content, its node, then the box. The count must match the opens
                            // above, or the slot table is corrupted.
                            composer.A();
                            composer.A();
                            composer.B();
                            composer.A();
                            composer.A();
                            composer.A();
                            composer.B();
                            composer.A();
                            composer.A();
                        }
                    }

                    public DisclaimerTextContent(String shengm) {
                        super(2);
                        this.shengm = shengm;
                    }
                }
                // The dismiss request is a no-op, so tapping outside or pressing back does
                // nothing. The user must pick a button. The slots are confirm, dismiss, title and
                // text.
                l_2.a(DisclaimerDialogKt$DisclaimerDialog$1.INSTANCE,
                        b_2.b(composer, -1493181217, new ConfirmButtonContent(showDialog)), null,
                        b_2.b(composer, -1922839523, new DismissButtonContent(context)), null,
                        ComposableSingletons$DisclaimerDialogKt.INSTANCE.getLambda_3$app_release(),
                        b_2.b(composer, 1727640314,
                        new DisclaimerTextContent("\u514d\u8d23\u58f0\u660e\n\u5173\u4e8e\u672c\u5e94\u7528\n   \u672c\u5e94\u7528\uff08\u4ee5\u4e0b\u7b80\u79f0\u201c\u5e94\u7528\u201d\uff09\u65e8\u5728\u63d0\u4f9b\u66ff\u6362\u6444\u50cf\u5934\u6570\u636e\u7684\u529f\u80fd\u3002\u7528\u6237\u53ef\u4ee5\u901a\u8fc7\u672c\u5e94\u7528\u6539\u53d8\u548c\u8c03\u6574\u901a\u8fc7\u6444\u50cf\u5934\u6355\u6349\u7684\u6570\u636e\u548c\u56fe\u50cf\u3002\n\n\u4f7f\u7528\u6761\u4ef6\n   \u6570\u636e\u5904\u7406: \u7528\u6237\u7406\u89e3\u5e76\u540c\u610f\uff0c\u901a\u8fc7\u672c\u5e94\u7528\u5904\u7406\u7684\u6240\u6709\u6570\u636e\u548c\u56fe\u50cf\u53ef\u80fd\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u7528\u6237\u4e0a\u4f20\u3001\u4fee\u6539\u3001\u5206\u4eab\u7684\u5185\u5bb9\u3002\u7528\u6237\u5e94\u5bf9\u5176\u63d0\u4ea4\u7ed9\u5e94\u7528\u7684\u6570\u636e\u548c\u56fe\u50cf\u627f\u62c5\u5168\u90e8\u8d23\u4efb\u3002\n\n\u5408\u6cd5\u7528\u9014: \u7528\u6237\u540c\u610f\u4ec5\u5c06\u672c\u5e94\u7528\u7528\u4e8e\u5408\u6cd5\u76ee\u7684\uff0c\u5e76\u627f\u8bfa\u4e0d\u4f1a\u5229\u7528\u672c\u5e94\u7528\u8fdb\u884c\u4efb\u4f55\u975e\u6cd5\u6216\u672a\u7ecf\u6388\u6743\u7684\u6d3b\u52a8\u3002\n\n\u7248\u6743\u548c\u77e5\u8bc6\u4ea7\u6743: \u7528\u6237\u4fdd\u8bc1\u62e5\u6709\u6216\u5408\u6cd5\u6388\u6743\u4f7f\u7528\u901a\u8fc7\u672c\u5e94\u7528\u5904\u7406\u7684\u6240\u6709\u6570\u636e\u548c\u56fe\u50cf\u7684\u6240\u6709\u76f8\u5173\u6743\u5229\uff0c\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\u7248\u6743\u3001\u5546\u6807\u6743\u548c\u4e13\u5229\u6743\u3002\n\n\u9690\u79c1\u4fdd\u62a4: \u7528\u6237\u5e94\u5c0a\u91cd\u4ed6\u4eba\u7684\u9690\u79c1\u6743\uff0c\u5e76\u627f\u8bfa\u4e0d\u4f1a\u901a\u8fc7\u672c\u5e94\u7528\u6536\u96c6\u3001\u5904\u7406\u6216\u5206\u53d1\u4ed6\u4eba\u7684\u4e2a\u4eba\u4fe1\u606f\uff0c\u9664\u975e\u5df2\u83b7\u5f97\u660e\u786e\u7684\u6388\u6743\u3002\n\n\u8d23\u4efb\u9650\u5236: \u5f00\u53d1\u8005\u4e0d\u5bf9\u7528\u6237\u4f7f\u7528\u672c\u5e94\u7528\u4ea7\u751f\u7684\u4efb\u4f55\u76f4\u63a5\u6216\u95f4\u63a5\u540e\u679c\u627f\u62c5\u8d23\u4efb\u3002\u7528\u6237\u5e94\u81ea\u884c\u627f\u62c5\u4f7f\u7528\u672c\u5e94\u7528\u53ef\u80fd\u5bfc\u81f4\u7684\u4efb\u4f55\u98ce\u9669\u548c\u540e\u679c\u3002\n\n\u514d\u8d23\u58f0\u660e\uff1a\u5f00\u53d1\u8005\u5728\u6b64\u58f0\u660e\u4e0d\u5bf9\u4ee5\u4e0b\u4e8b\u9879\u627f\u62c5\u4efb\u4f55\u8d23\u4efb\uff1a\n   1. \u4efb\u4f55\u7531\u7528\u6237\u4e0d\u5f53\u4f7f\u7528\u672c\u5e94\u7528\u9020\u6210\u7684\u635f\u5bb3\u6216\u635f\u5931\u3002\n   2. \u4efb\u4f55\u7b2c\u4e09\u65b9\u5bf9\u672c\u5e94\u7528\u7684\u4f7f\u7528\u6216\u4f9d\u8d56\u3002\n   3. \u4efb\u4f55\u56e0\u4f7f\u7528\u6216\u65e0\u6cd5\u4f7f\u7528\u672c\u5e94\u7528\u800c\u4ea7\u751f\u7684\u95f4\u63a5\u3001\u5076\u7136\u3001\u7279\u6b8a\u3001\u60e9\u7f5a\u6027\u6216\u540e\u679c\u6027\u635f\u5bb3\u3002\n   4. \u4efb\u4f55\u672a\u7ecf\u6388\u6743\u8bbf\u95ee\u6216\u4f7f\u7528\u672c\u5e94\u7528\u6240\u5bfc\u81f4\u7684\u6570\u636e\u4e22\u5931\u3002\n\n\u672c\u514d\u8d23\u58f0\u660e\u7684\u4efb\u4f55\u4fee\u6539\u5c06\u4f1a\u5728\u672c\u5e94\u7528\u6216\u5b98\u65b9\u7f51\u7ad9\u4e0a\u66f4\u65b0\uff0c\u5e76\u4e14\u81ea\u516c\u5e03\u4e4b\u65e5\u8d77\u751f\u6548\u3002\u7528\u6237\u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\u5c06\u89c6\u4e3a\u63a5\u53d7\u4fee\u6539\u540e\u7684\u514d\u8d23\u58f0\u660e\u3002\n\n\u6cd5\u5f8b\u9002\u7528\n\u672c\u514d\u8d23\u58f0\u660e\u7684\u89e3\u91ca\u548c\u9002\u7528\u5e94\u9075\u5faa\u76f8\u5173\u6cd5\u5f8b\u6cd5\u89c4\u3002\u4efb\u4f55\u56e0\u672c\u5e94\u7528\u5f15\u8d77\u7684\u4e89\u8bae\u5e94\u63d0\u4ea4\u81f3\u6709\u7ba1\u8f96\u6743\u7684\u6cd5\u9662\u3002")),
                        null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, 1772598, 3072, 8084);
            }
        }
        // A scope exists only if this composition read state. It is given a way to re-run this
        // function on its own.
        y0_2 recomposeScope = composer.U();
        if (recomposeScope != null) {
            final class RecomposeDisclaimerDialog extends k_2 implements s2.p_2 {
                final int changed;

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((i_2) composer, ((Number) force).intValue());
                    return m_2.a;
                }

                public final void invoke(i_2 composer, int force) {
                    // OR-ing in 1 sets the force bit so the re-run executes the body instead of
                    // skipping.
                    DisclaimerDialogKt.DisclaimerDialog(composer, n0_2.y(changed | 1));
                }

                public RecomposeDisclaimerDialog(int changed) {
                    super(2);
                    this.changed = changed;
                }
            }
            recomposeScope.d = new RecomposeDisclaimerDialog(changed);
        }
    }

    /**
     * Reading the value here subscribes the calling scope, so a later write triggers
     * recomposition.
     */
    private static final boolean isDialogShown(m0_2<Boolean> showDialog) {
        return showDialog.getValue().booleanValue();
    }

    /**
     * Writing the state invalidates readers. The next recomposition drops or shows the dialog
     * accordingly.
     */
    static final void setDialogShown(m0_2<Boolean> showDialog, boolean shown) {
        showDialog.setValue(Boolean.valueOf(shown));
    }

    /**
     * Any context other than MainActivity makes this a no-op, and the dialog stays open.
     */
    static final void closeApp(Context context) {
        if (context instanceof MainActivity) {
            ((MainActivity) context).finishAffinity();
        }
    }
}
