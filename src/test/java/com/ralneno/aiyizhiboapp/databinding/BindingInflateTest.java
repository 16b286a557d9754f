/*
 * Checks the app's layouts against their generated binding classes and against how the main Java
 * sources use their views. The first test reads the layout keys from the data binding mapper's
 * lookup table and derives each binding class name from them. It then inflates each binding by
 * reflection and collects every null, mistyped or id-less public field. The second test inflates
 * every layout file, lays it out 360dp wide, and scans the sources with regular expressions to
 * record per layout and id whether the code taps, fills, casts, groups or re-parents a view. It
 * then walks each view tree and reports every mismatch. Both tests gather failures in a list and
 * assert once at the end, so one run shows every fault.
 */
package com.ralneno.aiyizhiboapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Every layout that the app's DataBinderMapperImpl knows is inflated through its binding class
 * (XBinding.inflate), and every public view field of the binding must hold a view of its declared
 * type (an included layout's field: a binding of its declared type).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {

    /**
     * Reads the private static sKeys map of the mapper's nested lookup class by reflection and
     * copies it into a TreeMap, so layouts are visited in sorted key order and the mapper's own
     * map is never touched.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> mapperLayouts() throws Exception {
        Class<?> lookup = Class.forName("com.ralneno.aiyizhiboapp.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        return new TreeMap<>((Map<String, Integer>) keys.get(null));
    }

    /**
     * Turns each underscore-separated part to a leading capital, e.g. "item_audio_list" gives
     * com.ralneno.aiyizhiboapp.databinding.ItemAudioListBinding; an empty part from a leading or
     * doubled underscore makes charAt(0) throw.
     */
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
        // The theme wrapper lets theme attributes that the layouts refer to resolve against
        // AppTheme while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        Map<String, Integer> layouts = mapperLayouts();
        // Pins the number of mapped layouts, so adding or removing a layout fails here until the
        // count is changed.
        assertEquals(108, layouts.size());
        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            String tag = e.getKey();
            // Cuts the "layout/" prefix and the last two characters of the key, so a key such as
            // "layout/foo_0" yields "foo".
            String layout = tag.substring("layout/".length(), tag.length() - 2);
            try {
                Class<?> bindingClass = Class.forName(bindingClassName(layout));
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
                // inflate is static, hence the null receiver; an exception thrown inside comes
                // back wrapped, and the catch below unwraps it.
                ViewDataBinding binding = (ViewDataBinding) inflate.invoke(null, inflater);
                assertNotNull(layout, binding);
                // The returned object must be exactly the generated Impl subclass of the binding
                // class, compared by name.
                assertEquals(layout, bindingClass.getName() + "Impl", binding.getClass().getName());
                // The root view must lead back to a binding of this class through DataBindingUtil.
                assertTrue(layout, bindingClass.isInstance(DataBindingUtil.getBinding(binding.getRoot())));
                for (Field f : bindingClass.getDeclaredFields()) {
                    // Only public instance fields are checked; static fields are skipped.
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
                // Follows the cause chain to its end so the report names the real error rather
                // than the reflective wrapper; the loop then goes on with the next layout.
                Throwable c = t;
                while (c.getCause() != null) {
                    c = c.getCause();
                }
                failures.add(layout + ": " + c);
            }
        }
        // One assertion with every failure joined by newlines, so a single run lists all broken
        // layouts.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    // ---- the layouts as the code uses them: what it taps shows something, what it taps or fills has a size,
    // and a view is of the type the code casts it to (or, for layout params it sets, sits in that parent)

    private static final String ID = "(R\\.id\\.\\w+|\\d{10})";
    /**
     * An id compared with == or != or after case, as in click handlers that branch on the view id.
     * ID accepts R.id.name or a ten-digit integer literal, which id() resolves through the R.id
     * values.
     */
    private static final Pattern TAPPED = Pattern.compile("(?:==|!=|case)\\s*" + ID);
    /**
     * The argument list of addOnClick…, addOnLongClick… or addChildClickView… calls; every id
     * found inside counts as tapped.
     */
    private static final Pattern REGISTERED = Pattern.compile("add(?:OnClick|OnLongClick|ChildClickView)\\w*\\(([^)]*)\\)");
    /**
     * A click or long-click listener set straight on a findViewById or getView result; the
     * optional ")" allows for a cast around the lookup.
     */
    private static final Pattern VIEW_TAPPED = Pattern.compile("(?:findViewById|getView)\\(" + ID + "\\)\\)?\\.setOn(?:Long)?ClickListener");
    /**
     * A listener set on a binding field path such as binding.layoutTop.btnOk; group 1 is the
     * dotted path, which field() maps back to ids through its last segment.
     */
    private static final Pattern FIELD_TAPPED = Pattern.compile("binding\\)?((?:\\.\\w+)+)\\.setOn(?:Long)?ClickListener");
    /**
     * The setters that put words or a picture into a view.
     */
    private static final String FILL = "(?:setText|setHint|setImageResource|setImageBitmap|setImageDrawable)\\(";
    /**
     * A setter whose first argument is an id followed by a comma, i.e. the id-and-value form of
     * setText and the like.
     */
    private static final Pattern FILLED = Pattern.compile(FILL + ID + "\\s*,");
    private static final Pattern VIEW_FILLED = Pattern.compile("(?:findViewById|getView)\\(" + ID + "\\)\\)?\\." + FILL);
    private static final Pattern FIELD_FILLED = Pattern.compile("binding\\)?((?:\\.\\w+)+)\\." + FILL);
    /**
     * An image loaded .into(binding.field), optionally with a cast around it, counts as filling
     * that field.
     */
    private static final Pattern LOADED = Pattern.compile("\\.into\\(\\(?(?:\\(\\w+\\) )?binding\\)?((?:\\.\\w+)+)\\)");
    /**
     * Group 1 is the cast type and group 2 the id looked up.
     */
    private static final Pattern CAST = Pattern.compile("\\((\\w+)\\)\\s*[\\w.()]*?(?:findViewById|getView)\\(" + ID + "\\)");
    /**
     * A declaration with a capitalised type assigned from a lookup: group 1 is the type, group 2
     * the variable and group 3 the id.
     */
    private static final Pattern DECLARED = Pattern.compile("\\b([A-Z]\\w+) (\\w+)\\s*=\\s*(?:\\(\\w+\\)\\s*)?[\\w.()]*?(?:findViewById|getView)\\(" + ID + "\\)");
    /**
     * Any assignment from a lookup: group 1 is the variable and group 2 the id; later calls on the
     * variable are traced through it.
     */
    private static final Pattern ASSIGNED = Pattern.compile("\\b(\\w+)\\s*=\\s*(?:\\(\\w+\\)\\s*)?[\\w.()]*?(?:findViewById|getView)\\(" + ID + "\\)");
    /**
     * "X.LayoutParams name = new": group 1 is the class X whose params these are, and group 2 the
     * params variable.
     */
    private static final Pattern PARAMS = Pattern.compile("\\b(\\w+)\\.LayoutParams (\\w+)\\s*=\\s*new ");
    /**
     * Group 1 is the receiver of setLayoutParams and group 2 the params variable passed in.
     */
    private static final Pattern SET_PARAMS = Pattern.compile("([\\w.]+)\\.setLayoutParams\\((\\w+)\\)");

    /**
     * A radio group field called with check(id) or compared through getCheckedRadioButtonId() ==
     * id: group 1 is the group field and group 2 the button id.
     */
    private static final Pattern GROUPED = Pattern.compile("\\.(\\w+)\\.(?:check\\(|getCheckedRadioButtonId\\(\\)\\s*==\\s*)" + ID);
    /**
     * Layouts a source refers to: R.layout.name, a ten-digit literal, or a type name ending in
     * Binding whose stem is turned back into a layout name.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)|\\b(\\d{10})\\b|\\b(\\w+)Binding\\b");
    /**
     * Constructor calls; a source inherits the layouts of every class it constructs.
     */
    private static final Pattern MADE = Pattern.compile("new (\\w+)\\(");

    /** What the code does with one view of one layout. */
    private static final class Use {
        /**
         * Set when code sets a listener on the view or branches on its id.
         */
        boolean tapped;
        /**
         * Set when code writes text, a hint or an image into the view.
         */
        boolean filled;
        /**
         * Classes the code casts or declares the view as; add() keeps only View subclasses.
         */
        final Set<Class<?>> types = new HashSet<>();
        /**
         * ViewGroup classes whose LayoutParams the code gives the view; its parent must be one of
         * them.
         */
        final Set<Class<?>> parents = new HashSet<>();
        /**
         * Id names of radio groups through which the code checks or reads this button.
         */
        final Set<String> groups = new HashSet<>();
    }

    /**
     * Every layout of the app, inflated and laid out on a 360dp-wide screen, against what the code does with its views:
     * a view that the code taps shows a word, a picture or a child that does; one that it taps or fills has a size; a
     * view is of the type that the code casts it to, sits in the parent whose layout params the code gives it, and a radio
     * button that the code checks or reads through a group sits in that group. No view says a word made from its name
     * (Latin letters where the app speaks Chinese). A
     * use in a source file counts for the layouts that file inflates or binds (its adapters' rows too); where none of
     * them holds the view, for every layout that does.
     */
    @Test
    public void layoutsShowWhatTheCodeTapsAndFillsInTheTypesItUses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // names maps each R.id value to its field name so numeric literals resolve. byField keys
        // each id name with underscores removed and lower-cased, so a binding field btnOk finds
        // btn_ok; several ids can collapse to one key, hence a set.
        Map<Integer, String> names = new HashMap<>();
        Map<String, Set<String>> byField = new HashMap<>();
        for (Field f : R.id.class.getFields()) {
            names.put(f.getInt(null), f.getName());
            byField.computeIfAbsent(f.getName().replace("_", "").toLowerCase(), k -> new HashSet<>()).add(f.getName());
        }
        Map<Integer, String> layoutNames = new HashMap<>();
        // Layout values to names, for ten-digit literals that stand for a layout.
        for (Field f : R.layout.class.getFields()) layoutNames.put(f.getInt(null), f.getName());

        // the layouts, laid out
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // An exact 360dp width in pixels at the test density; the height below is UNSPECIFIED so
        // each layout takes its natural height.
        int width = View.MeasureSpec.makeMeasureSpec((int) (360 * app.getResources().getDisplayMetrics().density), View.MeasureSpec.EXACTLY);
        List<String> failures = new ArrayList<>();
        // Sorted by layout name, so the view checks run and report in that order.
        Map<String, View> roots = new TreeMap<>();
        Set<String> unsized = new HashSet<>();
        // Id name to every layout whose inflated tree holds a view with that id, included layouts
        // counted.
        Map<String, Set<String>> layoutsOf = new HashMap<>();
        // Layout names come from the resource files on disk, relative to the working directory,
        // and are resolved to R.layout values by reflection.
        try (Stream<Path> list = Files.list(Paths.get("src/main/res/layout"))) {
            for (Path file : (Iterable<Path>) list::iterator) {
                String layout = file.getFileName().toString().replace(".xml", "");
                // A fresh FrameLayout per layout gives the root layout params from a parent and a
                // container to measure; with attachToRoot false, inflate returns the root itself,
                // which is then added.
                FrameLayout parent = new FrameLayout(inflater.getContext());
                try {
                    View root = inflater.inflate(R.layout.class.getField(layout).getInt(null), parent, false);
                    parent.addView(root);
                    roots.put(layout, root);
                } catch (Throwable t) {
                    // A layout that fails to inflate is reported and skipped, so it is never
                    // measured or checked against the code.
                    failures.add(layout + ": " + t);
                    continue;
                }
                try {
                    parent.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    parent.layout(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight());
                } catch (RuntimeException e) {
                    unsized.add(layout); // the platform's calendar cannot lay out its months under Robolectric: types only
                }
                // Runs for laid-out and unsized layouts alike.
                walk(roots.get(layout), v -> {
                    if (names.containsKey(v.getId())) layoutsOf.computeIfAbsent(names.get(v.getId()), k -> new HashSet<>()).add(layout);
                });
            }
        }

        // the ids the app's own layouts give (a library's views keep their library's words)
        Set<String> ownIds = new HashSet<>();
        try (Stream<Path> list = Files.list(Paths.get("src/main/res/layout"))) {
            for (Path file : (Iterable<Path>) list::iterator) {
                // Each layout file is read as UTF-8 text and every @+id declaration in it is
                // collected.
                for (Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(new String(Files.readAllBytes(file), java.nio.charset.StandardCharsets.UTF_8)); m.find(); ) {
                    ownIds.add(m.group(1));
                }
            }
        }

        // the code
        Map<String, String> sources = new HashMap<>();
        // Sources are keyed by simple file name; two files with the same simple name leave only
        // the one read last.
        try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : (Iterable<Path>) walk::iterator) {
                if (p.toString().endsWith(".java")) {
                    sources.put(p.getFileName().toString().replace(".java", ""), new String(Files.readAllBytes(p), java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        Map<String, Set<String>> inflates = new HashMap<>();
        for (Map.Entry<String, String> source : sources.entrySet()) {
            Set<String> own = new HashSet<>();
            for (Matcher m = LAYOUT.matcher(source.getValue()); m.find(); ) {
                // Group 1 is a layout name as written; group 2 a literal looked up in layoutNames,
                // giving null when it is no layout; group 3 a binding type stem split at case
                // changes and lower-cased, e.g. ActivityMain becomes activity_main.
                own.add(m.group(1) != null ? m.group(1) : m.group(2) != null ? layoutNames.get(Integer.parseInt(m.group(2)))
                        : m.group(3).replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase());
            }
            // Drops the null left by literals that name no layout.
            own.remove(null);
            inflates.put(source.getKey(), own);
        }
        Map<String, Use> uses = new HashMap<>();
        for (Map.Entry<String, String> source : sources.entrySet()) {
            String code = source.getValue();
            Set<String> own = new HashSet<>(inflates.get(source.getKey()));
            // An activity that constructs an adapter class thereby also counts the layouts that
            // adapter's source refers to; classes with no source map to nothing.
            for (Matcher m = MADE.matcher(code); m.find(); ) own.addAll(inflates.getOrDefault(m.group(1), new HashSet<>()));
            // Resolves an id name to Use records: for each layout that holds the id and that this
            // source refers to, or, when none of those holds it, for every layout holding it.
            // Records are made on demand under "layout/id"; an id no layout holds gives an empty
            // list. E.g. tv_title held by a and b, source owning only b, gives the record for
            // "b/tv_title".
            java.util.function.Function<String, List<Use>> use = name -> {
                Set<String> holders = layoutsOf.getOrDefault(name, new HashSet<>());
                Set<String> mine = new HashSet<>(holders);
                mine.retainAll(own);
                List<Use> found = new ArrayList<>();
                for (String layout : mine.isEmpty() ? holders : mine) found.add(uses.computeIfAbsent(layout + "/" + name, k -> new Use()));
                return found;
            };
            // Maps a dotted path to id names through its last segment, e.g. ".layoutTop.tvTitle"
            // gives key "tvtitle" and then {"tv_title"}; the path must start with a dot, which
            // substring(1) drops.
            java.util.function.Function<String, Set<String>> field = path -> {
                String[] parts = path.substring(1).split("\\.");
                return byField.getOrDefault(parts[parts.length - 1].toLowerCase(), new HashSet<>());
            };
            // Each loop below marks the matched views in every layout that use() chooses.
            for (Matcher m = TAPPED.matcher(code); m.find(); ) use.apply(id(m.group(1), names)).forEach(u -> u.tapped = true);
            for (Matcher m = REGISTERED.matcher(code); m.find(); ) {
                for (Matcher i = Pattern.compile(ID).matcher(m.group(1)); i.find(); ) use.apply(id(i.group(1), names)).forEach(u -> u.tapped = true);
            }
            for (Matcher m = VIEW_TAPPED.matcher(code); m.find(); ) use.apply(id(m.group(1), names)).forEach(u -> u.tapped = true);
            for (Matcher m = FIELD_TAPPED.matcher(code); m.find(); ) {
                for (String name : field.apply(m.group(1))) use.apply(name).forEach(u -> u.tapped = true);
            }
            // Id-based setter calls, either with the id as first argument or on a lookup result,
            // mark the view filled.
            for (Pattern filled : new Pattern[]{FILLED, VIEW_FILLED}) {
                for (Matcher m = filled.matcher(code); m.find(); ) use.apply(id(m.group(1), names)).forEach(u -> u.filled = true);
            }
            // Setters on binding field paths and image loads into them mark the field's ids
            // filled.
            for (Pattern filled : new Pattern[]{FIELD_FILLED, LOADED}) {
                for (Matcher m = filled.matcher(code); m.find(); ) {
                    for (String name : field.apply(m.group(1))) use.apply(name).forEach(u -> u.filled = true);
                }
            }
            Map<String, String> idOfVariable = new HashMap<>();
            // Ids of the same variable name are space-joined, e.g. "tv" assigned twice gives
            // "tv_name tv_price"; each id then gets the variable's calls.
            for (Matcher m = ASSIGNED.matcher(code); m.find(); ) idOfVariable.merge(m.group(1), id(m.group(2), names), (a, b) -> a + " " + b);
            for (Map.Entry<String, String> v : idOfVariable.entrySet()) {
                for (String name : v.getValue().split(" ")) {
                    // A fill setter called on the variable, or an image loaded into it, marks
                    // every id it held as filled.
                    if (Pattern.compile("\\b" + v.getKey() + "\\." + FILL + "|into\\(" + v.getKey() + "\\)").matcher(code).find()) {
                        use.apply(name).forEach(u -> u.filled = true);
                    }
                    // A listener set on the variable marks every id it held as tapped.
                    if (Pattern.compile("\\b" + v.getKey() + "\\.setOn(?:Long)?ClickListener").matcher(code).find()) {
                        use.apply(name).forEach(u -> u.tapped = true);
                    }
                    // A field declaration "Type var;" anywhere in the file gives the type the code
                    // holds the view as.
                    Matcher declared = Pattern.compile("\\b([A-Z]\\w+) " + v.getKey() + ";").matcher(code);
                    if (declared.find()) add(use.apply(name), type(declared.group(1), code), false);
                }
            }
            // Casts and typed declarations from a lookup add the required view types.
            for (Matcher m = CAST.matcher(code); m.find(); ) add(use.apply(id(m.group(2), names)), type(m.group(1), code), false);
            for (Matcher m = DECLARED.matcher(code); m.find(); ) add(use.apply(id(m.group(3), names)), type(m.group(1), code), false);
            for (Matcher m = GROUPED.matcher(code); m.find(); ) {
                // The group's field name is prefixed with a dot so field() can strip it, and
                // resolves to the radio group's id names.
                Set<String> groups = field.apply("." + m.group(1));
                use.apply(id(m.group(2), names)).forEach(u -> u.groups.addAll(groups));
            }
            Map<String, String> paramsOf = new HashMap<>();
            // Params variable name to the class whose LayoutParams it is.
            for (Matcher m = PARAMS.matcher(code); m.find(); ) paramsOf.put(m.group(2), m.group(1));
            for (Matcher m = SET_PARAMS.matcher(code); m.find(); ) {
                String owner = paramsOf.get(m.group(2));
                String target = idOfVariable.get(m.group(1));
                // The receiver is taken first as a variable assigned from a lookup, then as a
                // binding field path; any other receiver matches no ids.
                Set<String> ids = target != null ? new HashSet<>(java.util.Arrays.asList(target.split(" "))) : m.group(1).contains("binding.") ? field.apply("." + m.group(1)) : new HashSet<>();
                // Only params whose creation was seen count; add() then requires the owner to be a
                // ViewGroup.
                if (owner != null) for (String name : ids) add(use.apply(name), type(owner, code), true);
            }
        }

        for (Map.Entry<String, View> layout : roots.entrySet()) {
            walk(layout.getValue(), v -> {
                String name = names.get(v.getId());
                // a library view may hand its id down to an inner view of its own
                if (name == null || v.getParent() instanceof View && ((View) v.getParent()).getId() == v.getId()) return;
                // Flags an own-id TextView whose text, a space and its hint match Latin letters,
                // digits and spaces, the hint may also be null. E.g. text "Title" without a hint
                // gives "Title null", which matches, while empty text gives " null", which does
                // not.
                if (v instanceof TextView && ownIds.contains(name) && (((TextView) v).getText() + " " + ((TextView) v).getHint()).matches("[A-Za-z][A-Za-z0-9 ]* (null|[A-Za-z0-9 ]*)")) {
                    failures.add(layout.getKey() + "/" + name + ": says \"" + ((TextView) v).getText() + "\", a word made from its name");
                }
                Use u = uses.get(layout.getKey() + "/" + name);
                // A view the code never touches is checked only for its words.
                if (u == null) return;
                String at = layout.getKey() + "/" + name + " (" + v.getClass().getSimpleName() + ")";
                // a view the layout hides until the code shows it has no size yet: its words still count
                boolean hidden = hidden(v);
                // Unsized layouts skip both size checks, but their types, groups and parents are
                // still checked.
                if (unsized.contains(layout.getKey())) {
                    // no sizes to read
                } else if (u.tapped && !u.filled && !(shows(v) && (hidden || v.getWidth() > 0 && v.getHeight() > 0))) {
                    failures.add(at + ": tapped, shows nothing");
                } else if ((u.tapped || u.filled) && !hidden && (v.getWidth() == 0 || v.getHeight() == 0)
                        && !(u.filled && v instanceof TextView)) { // a text the code writes sizes its view
                    failures.add(at + ": no size");
                }
                for (Class<?> type : u.types) {
                    if (!type.isInstance(v)) failures.add(at + ": the code takes it for a " + type.getSimpleName());
                }
                for (String group : u.groups) {
                    // A group that this layout does not hold counts as satisfied from the start;
                    // otherwise the walk up from the button must reach an ancestor carrying the
                    // group's id.
                    boolean inside = !layoutsOf.getOrDefault(group, new HashSet<>()).contains(layout.getKey());
                    for (View p = v; p != null && !inside; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                        inside = p.getId() == idOf(group);
                    }
                    if (!inside) failures.add(at + ": the code checks it through " + group + ", which does not hold it");
                }
                for (Class<?> type : u.parents) {
                    // The direct parent must be an instance of each class whose params the code
                    // gives the view.
                    if (!type.isInstance(v.getParent())) failures.add(at + ": the code gives it the params of a " + type.getSimpleName());
                }
            });
        }
        // The failure count leads the message, followed by every fault on its own line.
        assertTrue(failures.size() + " faults:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * A name that is not an R.id field becomes an AssertionError, which fails the test.
     */
    private static int idOf(String name) {
        try {
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String id(String ref, Map<Integer, String> names) {
        // "R.id.name" gives name; a literal gives its id name, or the literal itself when no id
        // has that value, and that then matches no layout. A literal above Integer.MAX_VALUE makes
        // parseInt throw.
        return ref.startsWith("R.") ? ref.substring("R.id.".length()) : names.getOrDefault(Integer.parseInt(ref), ref);
    }

    private static void add(List<Use> uses, Class<?> type, boolean parent) {
        // Unresolved types are ignored, and so are types that are not View subclasses, or not
        // ViewGroup subclasses for parents.
        if (type == null || !(parent ? ViewGroup.class : View.class).isAssignableFrom(type)) return;
        for (Use u : uses) (parent ? u.parents : u.types).add(type);
    }

    /** The class a simple name stands for in a source file: its import, else android.widget / android.view. */
    private static Class<?> type(String simple, String code) {
        // The import is matched by simple name; classes load without being initialised, and the
        // first candidate that loads wins.
        Matcher imported = Pattern.compile("import ([\\w.]+\\." + simple + ");").matcher(code);
        List<String> candidates = new ArrayList<>();
        if (imported.find()) candidates.add(imported.group(1));
        candidates.add("android.widget." + simple);
        candidates.add("android.view." + simple);
        for (String name : candidates) {
            try {
                return Class.forName(name, false, BindingInflateTest.class.getClassLoader());
            } catch (ClassNotFoundException ignored) {
                // the next candidate
            }
        }
        // No candidate loaded; add() ignores the null.
        return null;
    }

    /** Whether the view has something to show: a word, a picture, or a child that does. */
    private static boolean shows(View v) {
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            return t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0;
        }
        // An image view shows something when it has either a drawable or a background.
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null || v.getBackground() != null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // Only visible children count.
                if (g.getChildAt(i).getVisibility() == View.VISIBLE && shows(g.getChildAt(i))) return true;
            }
            // A group with children that show nothing fails even with a background; an empty group
            // counts only with a background.
            return g.getChildCount() == 0 && g.getBackground() != null;
        }
        // Any other kind of view counts as showing something.
        return true;
    }

    /**
     * True when the view or any ancestor is INVISIBLE or GONE; the climb stops at the first parent
     * that is not a View.
     */
    private static boolean hidden(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.getVisibility() != View.VISIBLE) return true;
        }
        return false;
    }

    /**
     * Depth-first, visiting each parent before its children.
     */
    private static void walk(View v, java.util.function.Consumer<View> visit) {
        visit.accept(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), visit);
        }
    }
}
