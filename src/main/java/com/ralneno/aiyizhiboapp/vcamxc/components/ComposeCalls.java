/*
 * Calls Compose functions whose JVM names hold a '-' by resolving each one once, as a public
 * static method with its exact JVM signature, into a method handle kept in a static field. The
 * wrapper methods pass their arguments through the handle, filling the parameters they don't
 * expose with null or zero, which the Kotlin default mask tells the callee to replace with its own
 * defaults. Every failure, in lookup or call, surfaces as IllegalStateException.
 */
package com.ralneno.aiyizhiboapp.vcamxc.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.window.DialogProperties;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Compose functions whose JVM names carry a value-class suffix after a '-' (Updater.set-impl,
 * SizeKt.size-VpY3zN4, SkippableUpdater.box-impl, TextKt.Text--4IGK_g, AlertDialog-Oix01E0): Java source cannot spell those names, so each is
 * looked up once by name and called through a method handle.
 */
final class ComposeCalls {
    /**
     * The lookups run when the class is first used; an exception thrown here reaches callers as
     * ExceptionInInitializerError, and the class stays unusable after that.
     */
    private static final MethodHandle UPDATER_SET = find(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);
    private static final MethodHandle SIZE = find(SizeKt.class, "size-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    /**
     * The type list must match the JVM signature exactly, including the trailing composer,
     * changed, changed1 and default-mask ints the Compose and Kotlin compilers add, or findStatic
     * fails.
     */
    private static final MethodHandle TEXT = find(TextKt.class, "Text--4IGK_g", void.class, String.class, Modifier.class, long.class, long.class,
            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class,
            boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle HEIGHT = find(SizeKt.class, "height-3ABfNKs", Modifier.class, Modifier.class, float.class);
    private static final MethodHandle ALERT_DIALOG = find(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", void.class, Function0.class,
            Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class,
            long.class, long.class, float.class, DialogProperties.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle SKIPPABLE_UPDATER = find(SkippableUpdater.class, "box-impl", SkippableUpdater.class, Composer.class);

    /** Text's $default mask: parameters 2 to 16 take their defaults. */
    private static final int TEXT_DEFAULTS = 0b1_1111_1111_1111_1100;

    private ComposeCalls() {
    }

    /**
     * publicLookup only finds public members, so every target named above must be public and
     * static on its owner.
     */
    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Updater.set: applies block with value to the node when inserting or when value changed. */
    static void set(Composer composer, Object value, Function2<?, ?, ?> block) {
        try {
            // invoke, unlike invokeExact, adapts the declared argument types to the handle's type,
            // so the wildcard Function2 and Object arguments are accepted.
            UPDATER_SET.invoke(composer, value, block);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.size(width.dp, height.dp). */
    static Modifier size(Modifier modifier, float width, float height) {
        try {
            // Width and height are raw floats that the callee treats as dp values.
            return (Modifier) SIZE.invoke(modifier, width, height);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.height(height.dp). */
    static Modifier height(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invoke(modifier, height);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 AlertDialog with the given slots; defaults is the Kotlin $default mask of the other parameters. */
    static void alertDialog(Function0<?> onDismissRequest, Function2<?, ?, ?> confirmButton, Function2<?, ?, ?> dismissButton,
                            Function2<?, ?, ?> title, Function2<?, ?, ?> text, DialogProperties properties, Composer composer,
                            int changed, int changed1, int defaults) {
        try {
            // Modifier, icon, shape, the four colours and tonalElevation are passed as null or
            // zero, so the caller's defaults mask has to mark those parameters for their
            // placeholders to be replaced.
            ALERT_DIALOG.invoke(onDismissRequest, confirmButton, (Modifier) null, dismissButton, (Function2<?, ?, ?>) null, title, text,
                    (Shape) null, 0L, 0L, 0L, 0L, 0.0F, properties, composer, changed, changed1, defaults);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** material3 Text(text, modifier) with every other parameter at its default; a null modifier is the default too. */
    static void text(String text, Modifier modifier, Composer composer, int changed) {
        try {
            // Bit 0 of the mask is text and bit 1 is modifier; a null modifier adds bit 1, giving
            // 0b1_1111_1111_1111_1110, so Text uses its default Modifier.
            TEXT.invoke(text, modifier, 0L, 0L, (FontStyle) null, (FontWeight) null, (FontFamily) null, 0L, (TextDecoration) null,
                    (TextAlign) null, 0L, 0, false, 0, 0, (Function1<?, ?>) null, (TextStyle) null, composer, changed, 0,
                    modifier == null ? TEXT_DEFAULTS | 0b10 : TEXT_DEFAULTS);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** SkippableUpdater(composer). */
    @SuppressWarnings("unchecked")
    static <T> SkippableUpdater<T> skippableUpdater(Composer composer) {
        try {
            // The handle returns a raw SkippableUpdater, so the element type is only asserted by
            // this unchecked cast.
            return (SkippableUpdater<T>) SKIPPABLE_UPDATER.invoke(composer);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
