package com.ralneno.aiyizhiboapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import com.ralneno.aiyizhiboapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every layout that the app's DataBinderMapperImpl knows is inflated through its binding class
 * (XBinding.inflate), and every public view field of the binding must hold a view of its declared
 * type (an included layout's field: a binding of its declared type).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    @SuppressWarnings("unchecked")
    private static Map<String, Integer> mapperLayouts() throws Exception {
        Class<?> lookup = Class.forName("com.ralneno.aiyizhiboapp.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        return new TreeMap<>((Map<String, Integer>) keys.get(null));
    }

    private static String bindingClassName(String layout) {
        StringBuilder sb = new StringBuilder();
        for (String part : layout.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return "com.ralneno.aiyizhiboapp.databinding." + sb + "Binding";
    }

    @Test
    public void everyMappedLayoutInflatesThroughItsBindingWithAllFieldsBound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        Map<String, Integer> layouts = mapperLayouts();
        assertEquals(108, layouts.size());
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            String tag = e.getKey();
            String layout = tag.substring("layout/".length(), tag.length() - 2);
            try {
                Class<?> bindingClass = Class.forName(bindingClassName(layout));
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
                ViewDataBinding binding = (ViewDataBinding) inflate.invoke(null, inflater);
                assertNotNull(layout, binding);
                assertEquals(layout, bindingClass.getName() + "Impl", binding.getClass().getName());
                assertTrue(layout, bindingClass.isInstance(DataBindingUtil.getBinding(binding.getRoot())));
                for (Field f : bindingClass.getDeclaredFields()) {
                    if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    Object value = f.get(binding);
                    if (value == null) {
                        failures.add(layout + "." + f.getName() + " is null");
                    } else if (!f.getType().isInstance(value)) {
                        failures.add(layout + "." + f.getName() + " is " + value.getClass().getName());
                    } else if (value instanceof View && ((View) value).getId() == View.NO_ID) {
                        failures.add(layout + "." + f.getName() + " has no id");
                    }
                }
            } catch (Throwable t) {
                Throwable c = t;
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                failures.add(layout + ": " + c);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
