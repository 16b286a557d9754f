package com.ralneno.aiyizhiboapp.vcamxc.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;

/**
 * The Compose functions whose JVM names carry a value-class suffix after a '-' (Updater.set-impl,
 * SizeKt.size-VpY3zN4, SkippableUpdater.box-impl): Java source cannot spell those names, so each is
 * looked up once by name and called through a method handle.
 */
final class ComposeCalls {
    private static final MethodHandle UPDATER_SET = find(Updater.class, "set-impl", void.class, Composer.class, Object.class, Function2.class);
    private static final MethodHandle SIZE = find(SizeKt.class, "size-VpY3zN4", Modifier.class, Modifier.class, float.class, float.class);
    private static final MethodHandle SKIPPABLE_UPDATER = find(SkippableUpdater.class, "box-impl", SkippableUpdater.class, Composer.class);

    private ComposeCalls() {
    }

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
            UPDATER_SET.invoke(composer, value, block);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Modifier.size(width.dp, height.dp). */
    static Modifier size(Modifier modifier, float width, float height) {
        try {
            return (Modifier) SIZE.invoke(modifier, width, height);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** SkippableUpdater(composer). */
    @SuppressWarnings("unchecked")
    static <T> SkippableUpdater<T> skippableUpdater(Composer composer) {
        try {
            return (SkippableUpdater<T>) SKIPPABLE_UPDATER.invoke(composer);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
