package com.ralneno.aiyizhiboapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralneno.aiyizhiboapp.BR;

/**
 * Binds the live-config layout: 251 view slots, two included sub-layouts and no data variables.
 * The only dirty state it tracks is whether either include has changed or a full rebind is due.
 */
public class ActivityLiveConfigBindingImpl extends ActivityLiveConfigBinding  {

    /**
     * Describes the include tags, keyed by the slot of the view that contains each one. It must be
     * sized to the same 251 slots that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag. Every value here is
     * a slot between 5 and 250, so it never collides with the tagged slots 0 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 251 slots means indices 0 to 250. Index 0 is the root, 1 and 2 are tagged containers, 3
        // and 4 are the includes, and 5 to 250 are id-matched views.
        sIncludes = new ViewDataBinding.IncludedLayouts(251);
        // The include inside slot 1 is placed in slot 3. The constructor casts slot 3 to
        // ViewCommonHeaderWhiteBinding, so both must name the same layout.
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_white"},
            new int[] {3},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.view_common_header_white});
        // The include inside slot 2 is placed in slot 4, which the constructor casts to
        // LayoutMoreInteractContainerBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_more_interact_container"},
            new int[] {4},
            new int[] {com.ralneno.aiyizhiboapp.R.layout.layout_more_interact_container});
        // A slot number here has to match the index used for that view's cast in the constructor.
        // Moving one side without the other hands a field the wrong view, or throws
        // ClassCastException at startup.
        sViewsWithIds = new SparseIntArray();
        // Ids are matched against the inflated view tree. An id missing from the layout leaves its
        // slot null.
        sViewsWithIds.put(2131297064, 5);
        sViewsWithIds.put(2131297063, 6);
        sViewsWithIds.put(2131297077, 7);
        sViewsWithIds.put(2131297125, 8);
        sViewsWithIds.put(2131296434, 9);
        sViewsWithIds.put(2131297124, 10);
        sViewsWithIds.put(2131296854, 11);
        sViewsWithIds.put(2131297985, 12);
        sViewsWithIds.put(2131297131, 13);
        sViewsWithIds.put(2131296436, 14);
        sViewsWithIds.put(2131297130, 15);
        sViewsWithIds.put(2131296857, 16);
        sViewsWithIds.put(2131297995, 17);
        sViewsWithIds.put(2131297158, 18);
        sViewsWithIds.put(2131298029, 19);
        sViewsWithIds.put(2131297585, 20);
        sViewsWithIds.put(2131297474, 21);
        sViewsWithIds.put(2131297473, 22);
        sViewsWithIds.put(2131297076, 23);
        sViewsWithIds.put(2131296599, 24);
        sViewsWithIds.put(2131297127, 25);
        sViewsWithIds.put(2131297987, 26);
        sViewsWithIds.put(2131297680, 27);
        sViewsWithIds.put(2131297988, 28);
        sViewsWithIds.put(2131297133, 29);
        sViewsWithIds.put(2131297997, 30);
        sViewsWithIds.put(2131297682, 31);
        sViewsWithIds.put(2131297998, 32);
        sViewsWithIds.put(2131297157, 33);
        sViewsWithIds.put(2131298028, 34);
        sViewsWithIds.put(2131297584, 35);
        sViewsWithIds.put(2131297467, 36);
        sViewsWithIds.put(2131297468, 37);
        sViewsWithIds.put(2131297469, 38);
        sViewsWithIds.put(2131297470, 39);
        sViewsWithIds.put(2131297471, 40);
        sViewsWithIds.put(2131297472, 41);
        sViewsWithIds.put(2131297466, 42);
        sViewsWithIds.put(2131296997, 43);
        sViewsWithIds.put(2131297159, 44);
        sViewsWithIds.put(2131298030, 45);
        sViewsWithIds.put(2131297578, 46);
        sViewsWithIds.put(2131297485, 47);
        sViewsWithIds.put(2131297484, 48);
        sViewsWithIds.put(2131297160, 49);
        sViewsWithIds.put(2131296606, 50);
        sViewsWithIds.put(2131297161, 51);
        sViewsWithIds.put(2131296410, 52);
        sViewsWithIds.put(2131297663, 53);
        sViewsWithIds.put(2131297004, 54);
        sViewsWithIds.put(2131296439, 55);
        sViewsWithIds.put(2131297003, 56);
        sViewsWithIds.put(2131296792, 57);
        sViewsWithIds.put(2131297860, 58);
        sViewsWithIds.put(2131298225, 59);
        sViewsWithIds.put(2131297577, 60);
        sViewsWithIds.put(2131297493, 61);
        sViewsWithIds.put(2131297486, 62);
        sViewsWithIds.put(2131297444, 63);
        sViewsWithIds.put(2131296615, 64);
        sViewsWithIds.put(2131297045, 65);
        sViewsWithIds.put(2131297561, 66);
        sViewsWithIds.put(2131297436, 67);
        sViewsWithIds.put(2131297483, 68);
        sViewsWithIds.put(2131297482, 69);
        sViewsWithIds.put(2131297026, 70);
        sViewsWithIds.put(2131296581, 71);
        sViewsWithIds.put(2131297025, 72);
        sViewsWithIds.put(2131296580, 73);
        sViewsWithIds.put(2131297572, 74);
        sViewsWithIds.put(2131297481, 75);
        sViewsWithIds.put(2131297477, 76);
        sViewsWithIds.put(2131297480, 77);
        sViewsWithIds.put(2131297102, 78);
        sViewsWithIds.put(2131297576, 79);
        sViewsWithIds.put(2131297498, 80);
        sViewsWithIds.put(2131297497, 81);
        sViewsWithIds.put(2131297151, 82);
        sViewsWithIds.put(2131296598, 83);
        sViewsWithIds.put(2131296596, 84);
        sViewsWithIds.put(2131297128, 85);
        sViewsWithIds.put(2131297990, 86);
        sViewsWithIds.put(2131297681, 87);
        sViewsWithIds.put(2131297991, 88);
        sViewsWithIds.put(2131297134, 89);
        sViewsWithIds.put(2131298000, 90);
        sViewsWithIds.put(2131297683, 91);
        sViewsWithIds.put(2131298001, 92);
        sViewsWithIds.put(2131297115, 93);
        sViewsWithIds.put(2131297579, 94);
        sViewsWithIds.put(2131297488, 95);
        sViewsWithIds.put(2131297487, 96);
        sViewsWithIds.put(2131296983, 97);
        sViewsWithIds.put(2131297551, 98);
        sViewsWithIds.put(2131297425, 99);
        sViewsWithIds.put(2131297424, 100);
        sViewsWithIds.put(2131296982, 101);
        sViewsWithIds.put(2131296572, 102);
        sViewsWithIds.put(2131297081, 103);
        sViewsWithIds.put(2131298222, 104);
        sViewsWithIds.put(2131297072, 105);
        sViewsWithIds.put(2131298210, 106);
        sViewsWithIds.put(2131297085, 107);
        sViewsWithIds.put(2131297571, 108);
        sViewsWithIds.put(2131297476, 109);
        sViewsWithIds.put(2131297475, 110);
        sViewsWithIds.put(2131297082, 111);
        sViewsWithIds.put(2131297932, 112);
        sViewsWithIds.put(2131297679, 113);
        sViewsWithIds.put(2131298017, 114);
        sViewsWithIds.put(2131297096, 115);
        sViewsWithIds.put(2131297575, 116);
        sViewsWithIds.put(2131297443, 117);
        sViewsWithIds.put(2131297442, 118);
        sViewsWithIds.put(2131297097, 119);
        sViewsWithIds.put(2131297926, 120);
        sViewsWithIds.put(2131297678, 121);
        sViewsWithIds.put(2131298016, 122);
        sViewsWithIds.put(2131297614, 123);
        sViewsWithIds.put(2131297567, 124);
        sViewsWithIds.put(2131297457, 125);
        sViewsWithIds.put(2131297456, 126);
        sViewsWithIds.put(2131297186, 127);
        sViewsWithIds.put(2131297594, 128);
        sViewsWithIds.put(2131297519, 129);
        sViewsWithIds.put(2131297518, 130);
        sViewsWithIds.put(2131297187, 131);
        sViewsWithIds.put(2131296618, 132);
        sViewsWithIds.put(2131297038, 133);
        sViewsWithIds.put(2131297559, 134);
        sViewsWithIds.put(2131297450, 135);
        sViewsWithIds.put(2131297449, 136);
        sViewsWithIds.put(2131297039, 137);
        sViewsWithIds.put(2131296587, 138);
        sViewsWithIds.put(2131297043, 139);
        sViewsWithIds.put(2131297560, 140);
        sViewsWithIds.put(2131297453, 141);
        sViewsWithIds.put(2131297452, 142);
        sViewsWithIds.put(2131297044, 143);
        sViewsWithIds.put(2131296588, 144);
        sViewsWithIds.put(2131297058, 145);
        sViewsWithIds.put(2131297568, 146);
        sViewsWithIds.put(2131297459, 147);
        sViewsWithIds.put(2131297458, 148);
        sViewsWithIds.put(2131297059, 149);
        sViewsWithIds.put(2131296595, 150);
        sViewsWithIds.put(2131297075, 151);
        sViewsWithIds.put(2131296442, 152);
        sViewsWithIds.put(2131297095, 153);
        sViewsWithIds.put(2131296827, 154);
        sViewsWithIds.put(2131297920, 155);
        sViewsWithIds.put(2131297094, 156);
        sViewsWithIds.put(2131297574, 157);
        sViewsWithIds.put(2131297464, 158);
        sViewsWithIds.put(2131297465, 159);
        sViewsWithIds.put(2131297089, 160);
        sViewsWithIds.put(2131297651, 161);
        sViewsWithIds.put(2131296996, 162);
        sViewsWithIds.put(2131296464, 163);
        sViewsWithIds.put(2131297122, 164);
        sViewsWithIds.put(2131296409, 165);
        sViewsWithIds.put(2131297121, 166);
        sViewsWithIds.put(2131297652, 167);
        sViewsWithIds.put(2131297563, 168);
        sViewsWithIds.put(2131297566, 169);
        sViewsWithIds.put(2131297565, 170);
        sViewsWithIds.put(2131297564, 171);
        sViewsWithIds.put(2131296999, 172);
        sViewsWithIds.put(2131297000, 173);
        sViewsWithIds.put(2131297554, 174);
        sViewsWithIds.put(2131297433, 175);
        sViewsWithIds.put(2131297432, 176);
        sViewsWithIds.put(2131297434, 177);
        sViewsWithIds.put(2131297001, 178);
        sViewsWithIds.put(2131296438, 179);
        sViewsWithIds.put(2131297093, 180);
        sViewsWithIds.put(2131296826, 181);
        sViewsWithIds.put(2131297921, 182);
        sViewsWithIds.put(2131297622, 183);
        sViewsWithIds.put(2131297070, 184);
        sViewsWithIds.put(2131298209, 185);
        sViewsWithIds.put(2131297047, 186);
        sViewsWithIds.put(2131297562, 187);
        sViewsWithIds.put(2131297455, 188);
        sViewsWithIds.put(2131297454, 189);
        sViewsWithIds.put(2131297163, 190);
        sViewsWithIds.put(2131297586, 191);
        sViewsWithIds.put(2131297500, 192);
        sViewsWithIds.put(2131297499, 193);
        sViewsWithIds.put(2131297501, 194);
        sViewsWithIds.put(2131296608, 195);
        sViewsWithIds.put(2131297587, 196);
        sViewsWithIds.put(2131297503, 197);
        sViewsWithIds.put(2131297502, 198);
        sViewsWithIds.put(2131297573, 199);
        sViewsWithIds.put(2131297479, 200);
        sViewsWithIds.put(2131297478, 201);
        sViewsWithIds.put(2131296993, 202);
        sViewsWithIds.put(2131297653, 203);
        sViewsWithIds.put(2131297609, 204);
        sViewsWithIds.put(2131297156, 205);
        sViewsWithIds.put(2131298227, 206);
        sViewsWithIds.put(2131296874, 207);
        sViewsWithIds.put(2131298211, 208);
        sViewsWithIds.put(2131297623, 209);
        sViewsWithIds.put(2131298220, 210);
        sViewsWithIds.put(2131297071, 211);
        sViewsWithIds.put(2131298208, 212);
        sViewsWithIds.put(2131297053, 213);
        sViewsWithIds.put(2131297552, 214);
        sViewsWithIds.put(2131297428, 215);
        sViewsWithIds.put(2131297427, 216);
        sViewsWithIds.put(2131297426, 217);
        sViewsWithIds.put(2131296987, 218);
        sViewsWithIds.put(2131296574, 219);
        sViewsWithIds.put(2131296986, 220);
        sViewsWithIds.put(2131296573, 221);
        sViewsWithIds.put(2131297615, 222);
        sViewsWithIds.put(2131298217, 223);
        sViewsWithIds.put(2131297046, 224);
        sViewsWithIds.put(2131296589, 225);
        sViewsWithIds.put(2131296415, 226);
        sViewsWithIds.put(2131297178, 227);
        sViewsWithIds.put(2131297630, 228);
        sViewsWithIds.put(2131298235, 229);
        sViewsWithIds.put(2131297179, 230);
        sViewsWithIds.put(2131298233, 231);
        sViewsWithIds.put(2131296878, 232);
        sViewsWithIds.put(2131298212, 233);
        sViewsWithIds.put(2131297181, 234);
        sViewsWithIds.put(2131297591, 235);
        sViewsWithIds.put(2131297513, 236);
        sViewsWithIds.put(2131297512, 237);
        sViewsWithIds.put(2131298236, 238);
        sViewsWithIds.put(2131297593, 239);
        sViewsWithIds.put(2131297517, 240);
        sViewsWithIds.put(2131297516, 241);
        sViewsWithIds.put(2131298234, 242);
        sViewsWithIds.put(2131297592, 243);
        sViewsWithIds.put(2131297515, 244);
        sViewsWithIds.put(2131297514, 245);
        sViewsWithIds.put(2131298221, 246);
        sViewsWithIds.put(2131297570, 247);
        sViewsWithIds.put(2131297463, 248);
        sViewsWithIds.put(2131297462, 249);
        sViewsWithIds.put(2131296403, 250);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Public entry point. It walks the inflated root once and collects all 251 views and include
     * bindings into one array.
     */
    public ActivityLiveConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count, include table and id table passed here must all describe the same
        // layout, or mapBindings fills the wrong indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 251, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands each entry to the matching typed field of the
     * parent class.
     */
    private ActivityLiveConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields. It matches cases 0 and 1 in
        // onFieldChange and dirty bits 0x1 and 0x2. Slots 3 and 4 hold child binding objects, not
        // views, so they are cast to binding types. Argument order must follow the parent
        // constructor's parameters exactly.
        super(bindingComponent, root, 2
            , (com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) bindings[3]
            , (android.widget.Button) bindings[250]
            , (android.widget.Button) bindings[165]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[226]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[179]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[152]
            , (android.widget.CheckBox) bindings[163]
            , (android.widget.EditText) bindings[102]
            , (android.widget.EditText) bindings[221]
            , (android.widget.EditText) bindings[219]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[138]
            , (android.widget.EditText) bindings[144]
            , (android.widget.EditText) bindings[225]
            , (android.widget.EditText) bindings[150]
            , (android.widget.EditText) bindings[84]
            , (android.widget.EditText) bindings[83]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[195]
            , (android.widget.EditText) bindings[64]
            , (android.widget.EditText) bindings[132]
            , (com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[57]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[181]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[154]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[207]
            , (android.widget.ImageView) bindings[232]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[220]
            , (android.widget.LinearLayout) bindings[218]
            , (android.widget.LinearLayout) bindings[202]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[172]
            , (android.widget.LinearLayout) bindings[173]
            , (android.widget.LinearLayout) bindings[178]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[137]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[143]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[224]
            , (android.widget.LinearLayout) bindings[186]
            , (android.widget.LinearLayout) bindings[213]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[184]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[211]
            , (com.ralneno.aiyizhiboapp.view.listview.LinearLayoutForListView) bindings[105]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.LinearLayout) bindings[180]
            , (android.widget.LinearLayout) bindings[156]
            , (android.widget.LinearLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[166]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[205]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[190]
            , (android.widget.LinearLayout) bindings[227]
            , (android.widget.LinearLayout) bindings[230]
            , (android.widget.LinearLayout) bindings[234]
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.RadioButton) bindings[100]
            , (android.widget.RadioButton) bindings[99]
            , (android.widget.RadioButton) bindings[217]
            , (android.widget.RadioButton) bindings[216]
            , (android.widget.RadioButton) bindings[215]
            , (android.widget.RadioButton) bindings[176]
            , (android.widget.RadioButton) bindings[175]
            , (android.widget.RadioButton) bindings[177]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.RadioButton) bindings[118]
            , (android.widget.RadioButton) bindings[117]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[136]
            , (android.widget.RadioButton) bindings[135]
            , (android.widget.RadioButton) bindings[142]
            , (android.widget.RadioButton) bindings[141]
            , (android.widget.RadioButton) bindings[189]
            , (android.widget.RadioButton) bindings[188]
            , (android.widget.RadioButton) bindings[126]
            , (android.widget.RadioButton) bindings[125]
            , (android.widget.RadioButton) bindings[148]
            , (android.widget.RadioButton) bindings[147]
            , (android.widget.RadioButton) bindings[249]
            , (android.widget.RadioButton) bindings[248]
            , (android.widget.RadioButton) bindings[158]
            , (android.widget.RadioButton) bindings[159]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[110]
            , (android.widget.RadioButton) bindings[109]
            , (android.widget.RadioButton) bindings[76]
            , (android.widget.RadioButton) bindings[201]
            , (android.widget.RadioButton) bindings[200]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RadioButton) bindings[75]
            , (android.widget.RadioButton) bindings[69]
            , (android.widget.RadioButton) bindings[68]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[96]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[81]
            , (android.widget.RadioButton) bindings[80]
            , (android.widget.RadioButton) bindings[193]
            , (android.widget.RadioButton) bindings[192]
            , (android.widget.RadioButton) bindings[194]
            , (android.widget.RadioButton) bindings[198]
            , (android.widget.RadioButton) bindings[197]
            , (android.widget.RadioButton) bindings[237]
            , (android.widget.RadioButton) bindings[236]
            , (android.widget.RadioButton) bindings[245]
            , (android.widget.RadioButton) bindings[244]
            , (android.widget.RadioButton) bindings[241]
            , (android.widget.RadioButton) bindings[240]
            , (android.widget.RadioButton) bindings[130]
            , (android.widget.RadioButton) bindings[129]
            , (android.widget.RadioGroup) bindings[98]
            , (android.widget.RadioGroup) bindings[214]
            , (android.widget.RadioGroup) bindings[174]
            , (android.widget.RadioGroup) bindings[134]
            , (android.widget.RadioGroup) bindings[140]
            , (android.widget.RadioGroup) bindings[66]
            , (android.widget.RadioGroup) bindings[187]
            , (android.widget.RadioGroup) bindings[168]
            , (android.widget.RadioButton) bindings[171]
            , (android.widget.RadioButton) bindings[170]
            , (android.widget.RadioButton) bindings[169]
            , (android.widget.RadioGroup) bindings[124]
            , (android.widget.RadioGroup) bindings[146]
            , (android.widget.RadioGroup) bindings[247]
            , (android.widget.RadioGroup) bindings[108]
            , (android.widget.RadioGroup) bindings[74]
            , (android.widget.RadioGroup) bindings[199]
            , (android.widget.RadioGroup) bindings[157]
            , (android.widget.RadioGroup) bindings[116]
            , (android.widget.RadioGroup) bindings[79]
            , (android.widget.RadioGroup) bindings[60]
            , (android.widget.RadioGroup) bindings[46]
            , (android.widget.RadioGroup) bindings[94]
            , (com.ralneno.aiyizhiboapp.view.ChangeLineRadioGroup) bindings[35]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioGroup) bindings[191]
            , (android.widget.RadioGroup) bindings[196]
            , (android.widget.RadioGroup) bindings[235]
            , (android.widget.RadioGroup) bindings[243]
            , (android.widget.RadioGroup) bindings[239]
            , (android.widget.RadioGroup) bindings[128]
            , (android.widget.RelativeLayout) bindings[204]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[222]
            , (android.widget.RelativeLayout) bindings[183]
            , (android.widget.RelativeLayout) bindings[209]
            , (android.widget.RelativeLayout) bindings[228]
            , (androidx.recyclerview.widget.RecyclerView) bindings[161]
            , (androidx.recyclerview.widget.RecyclerView) bindings[167]
            , (androidx.recyclerview.widget.RecyclerView) bindings[203]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.SeekBar) bindings[121]
            , (android.widget.SeekBar) bindings[113]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.SeekBar) bindings[87]
            , (android.widget.SeekBar) bindings[31]
            , (android.widget.SeekBar) bindings[91]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[212]
            , (android.widget.TextView) bindings[185]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[208]
            , (android.widget.TextView) bindings[233]
            , (android.widget.TextView) bindings[223]
            , (android.widget.TextView) bindings[210]
            , (android.widget.TextView) bindings[246]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[206]
            , (android.widget.TextView) bindings[231]
            , (android.widget.TextView) bindings[242]
            , (android.widget.TextView) bindings[229]
            , (android.widget.TextView) bindings[238]
            );
        // Registers both includes as children. Without this, their changes would not reach
        // onFieldChange, and this binding would not drive their rebinds.
        setContainedBinding(this.actionBar);
        setContainedBinding(this.includedMoreInteractContainer);
        // Clears the tag that was used only to find this view during mapping, so the view's tag is
        // free for other use.
        this.llTextReplayConfig.setTag(null);
        // The root and slot 1 are kept privately here because the parent class exposes no field
        // for them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. It runs last, so every field it
        // touches is already assigned.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of both includes.
     */
    @Override
    public void invalidateAll() {
        // Assigns 0x4 (the full-rebind bit) rather than OR-ing it. Any pending include bits are
        // dropped because the includes are invalidated directly just below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes keep their own dirty state, so they have to be invalidated separately.
        actionBar.invalidateAll();
        includedMoreInteractContainer.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true if this layout or either include still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer of mDirtyFlags uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, since their state is guarded by their own
        // instances.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (includedMoreInteractContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and returns true without storing anything. No id changes what gets
     * bound here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to both includes, so anything they observe follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
        includedMoreInteractContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child reports a change. localFieldId 0 is the interaction container
     * and 1 is the header. Returning true requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMoreInteractContainer((com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding) object, fieldId);
            case 1 :
                return onChangeActionBar((com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding) object, fieldId);
        }
        // Any other local id is ignored and does not trigger a rebind.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the container dirty. A single-property change
     * returns false, so no rebind is requested from here.
     */
    private boolean onChangeIncludedMoreInteractContainer(com.ralneno.aiyizhiboapp.databinding.LayoutMoreInteractContainerBinding IncludedMoreInteractContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records that the interaction container changed. It is OR-ed in so
                    // other pending bits survive.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the container: only BR._all counts, and it sets bit 0x2.
     */
    private boolean onChangeActionBar(com.ralneno.aiyizhiboapp.databinding.ViewCommonHeaderWhiteBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing in this layout binds to values, so a bind pass is just clearing the flags and
     * letting both includes bind themselves.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported while they bind sets
            // its bit again and is not wiped by this reset.
            mDirtyFlags = 0;
        }
        // Each include binds its own views. The header goes first, then the interaction container.
        executeBindingsOn(actionBar);
        executeBindingsOn(includedMoreInteractContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMoreInteractContainer
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
}
