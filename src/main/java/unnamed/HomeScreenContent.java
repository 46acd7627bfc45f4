/*
 * Renders one of three composable bodies chosen by kind: a row of category chips (0), a selectable
 * category list headed by an all-categories entry (1), or, for any other kind, a scrolling drawer.
 * The drawer holds a dated header, a category grid, two-per-row shortcut tiles, policy links and a
 * footer. Each branch casts its three arguments to a scope, a composer and an int flag mask, and
 * skips its whole group when shouldExecute returns false. Click actions are kept in the composer's
 * remembered values and rebuilt only when their inputs report a change. Category clicks capture
 * onSelect; drawer navigation captures the Function2 held in state.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;

import com.tellelix.app.R;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenContent implements Function3 {
    /**
     * Selects the branch in invoke; the constructor used decides which runtime types items and
     * state hold for that branch.
     */
    public final int kind;
    /**
     * Declared as Object because it holds a List for kind 0 and the default branch but a
     * MutableState for kind 1.
     */
    public final Object items;
    public final Function1 onSelect;
    /**
     * Also untyped: a MutableState for kinds 0 and 1, and a Function2 navigation callback
     * otherwise.
     */
    public final Object state;

    /**
     * Used for kind 0 and the default branch. Kind 0 casts state to MutableState, and the default
     * branch casts it to Function2.
     */
    public HomeScreenContent(int kind, Function1 onSelect, Object state, List items) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.state = state;
    }

    /**
     * Always kind 1. Here items holds a MutableState wrapping the list rather than the list itself,
     * so case 1 reads it through getValue().
     */
    public HomeScreenContent(Function1 onSelect, MutableState selection, MutableState items) {
        this.kind = 1;
        this.onSelect = onSelect;
        this.state = selection;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Sentinel that each remember block below compares against with == to detect an empty
        // slot.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        switch (this.kind) {
            // Kind 0 emits one chip per category, in list order.
            case 0:
                List categories = (List) items;
                MutableState selectedCategoryId = (MutableState) state;
                CardScope chipScope = (CardScope) scopeArg;
                Composer chipComposer = (Composer) composerArg;
                int chipFlags = ((Integer) changedArg).intValue();
                chipScope.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. When shouldExecute returns false, the else branch skips to the group end
                // and nothing in the body is emitted.
                if (chipComposer.shouldExecute(chipFlags & 1, (chipFlags & 17) != 16)) {
                    Iterator it2 = categories.iterator();
                    while (it2.hasNext()) {
                        CategorySummary category = (CategorySummary) it2.next();
                        ComposableLambda label = ComposeHelpers.composableLambda(-1864448237, new CategoryChipLabel(0, category), chipComposer);
                        // Using | rather than || makes both changed() calls run on every pass, so
                        // the second comparison is not skipped when the first already reports a
                        // change.
                        boolean changed = chipComposer.changed(onSelect) | chipComposer.changed(category);
                        Object onClick = chipComposer.rememberedValue();
                        // The click action is rebuilt only when onSelect or category changed or
                        // nothing is stored yet. Otherwise the remembered instance is reused, so
                        // the chip receives the same Function0 each time.
                        if (changed || onClick == empty) {
                            onClick = new CategoryClickAction(onSelect, category, selectedCategoryId, 0);
                            chipComposer.updateRememberedValue(onClick);
                        }
                        // The chip receives the label lambda and the remembered click action; its
                        // remaining arguments are left at null or false.
                        ChipComposables.chip(label, (Function0) onClick, null, false, null, null, chipComposer, 6);
                    }
                } else {
                    chipComposer.skipToGroupEnd();
                }
                return unit;
            // Kind 1 emits a vertical list of selectable items, with the all-categories entry
            // first.
            case 1:
                MutableState selectedCategories = (MutableState) state;
                MutableState listItems = (MutableState) items;
                SectionScope listScope = (SectionScope) scopeArg;
                Composer listComposer = (Composer) composerArg;
                int listFlags = ((Integer) changedArg).intValue();
                listScope.getClass();
                if (listComposer.shouldExecute(listFlags & 1, (listFlags & 17) != 16)) {
                    // The all-categories entry is shown selected exactly when the selection set is
                    // empty.
                    boolean isEmpty = ((Set) selectedCategories.getValue()).isEmpty();
                    boolean changedOnSelect = listComposer.changed(onSelect);
                    Object onAllClick = listComposer.rememberedValue();
                    // This action depends only on onSelect, so unlike the per-category actions it
                    // is rebuilt only when onSelect changes.
                    if (changedOnSelect || onAllClick == empty) {
                        onAllClick = new CallbackAction(onSelect, 1);
                        listComposer.updateRememberedValue(onAllClick);
                    }
                    // Drawn before the loop, so it always appears first, even when the category
                    // list is empty.
                    SettingsScreens.drawSelectableItem("\u09b8\u09ac \u09ac\u09bf\u09ad\u09be\u0997", isEmpty, (Function0) onAllClick, listComposer, 6);
                    // Each row is marked selected when its slug is in the current selection set,
                    // which is read again on every iteration.
                    for (CategorySummary category2 : (List<CategorySummary>) listItems.getValue()) {
                        String categoryName = category2.name;
                        boolean contains = ((Set) selectedCategories.getValue()).contains(category2.slug);
                        // Each row's action is keyed on onSelect and that row's own category; |
                        // keeps both changed() calls running.
                        boolean changedItem = listComposer.changed(onSelect) | listComposer.changed(category2);
                        Object onItemClick = listComposer.rememberedValue();
                        if (changedItem || onItemClick == empty) {
                            // CategoryClickAction is built with kind 1 here and kind 0 in the chip
                            // branch; both capture the same three inputs.
                            onItemClick = new CategoryClickAction(onSelect, category2, selectedCategories, 1);
                            listComposer.updateRememberedValue(onItemClick);
                        }
                        SettingsScreens.drawSelectableItem(categoryName, contains, (Function0) onItemClick, listComposer, 0);
                    }
                } else {
                    listComposer.skipToGroupEnd();
                }
                return unit;
            // The drawer is an outer scrolling column holding a header column, section headers, a
            // flow of categories, a tools column of shortcut rows, link rows and a footer. Every
            // node opened with startReusableNode is closed by a matching end(true), and every
            // startReplaceGroup by end(false), in reverse order of opening.
            default:
                List drawerCategories = (List) items;
                Function2 onNavigate = (Function2) state;
                CardScope columnScope = (CardScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // Captured once here and reused by every shortcut tile and link row below.
                VerticalAlignment centerVertically = SharedConstants.CENTER_VERTICALLY;
                SetterLambda alignment = SetterLambda.ALIGN_START;
                // getClass() here only forces a NullPointerException if the scope were null; the
                // scope is not otherwise used.
                columnScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The outer column scrolls vertically with a state from rememberScrollState,
                    // so the drawer content can be taller than the space it gets.
                    UiModifier scrollModifier = UiHelpers.verticalScroll(androidx.compose.foundation.layout.c.c, UiHelpers.rememberScrollState(composer));
                    HorizontalAlignment start = SharedConstants.START;
                    VerticalArrangement top = Arrangements.TOP;
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalValuesMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierFunctions.materialize(composer, scrollModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                    // Node emission pattern repeated below: start a reusable node, create it with
                    // the constructor on insertion or reuse the existing one otherwise, then set
                    // measure policy, locals, key hash and modifier. This outer node stays open
                    // until the final end(true) after the footer.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, columnPolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, locals);
                    SetterLambda setKeyHash = UiNodeSetters.SET_KEY_HASH;
                    // The key hash is applied only on first insertion or when the remembered value
                    // no longer equals the current compoundKeyHash.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        KeyHashUpdates.apply(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, materialized);
                    FillElement fillElement = androidx.compose.foundation.layout.c.a;
                    // Two-stop gradient for the header: a fixed colour from fromArgb, then the
                    // brand primary.
                    ColorValue[] gradientColors = new ColorValue[2];
                    long startColor = ColorFactory.fromArgb(4279925414L);
                    gradientColors[0] = new ColorValue(startColor);
                    long endColor = BrandColors.PRIMARY;
                    gradientColors[1] = new ColorValue(endColor);
                    List colorList = CollectionHelpers.listOf(gradientColors);
                    // The header modifier combines fillElement, the two-colour GradientBrush and
                    // insetsPadding with InsetsSides(3, 4).
                    UiModifier headerModifier = androidx.compose.foundation.layout.a.j(ModifierFunctions.insetsPadding(androidx.compose.foundation.a.a(fillElement,
                            new GradientBrush(colorList, 9187343241974906880L), null, 6), new InsetsSides(3, 4)), 20.0f, 22.0f);
                    // The header is a nested column inside the outer one; the end(true) right
                    // after the date text closes it, before the first section header.
                    ColumnMeasurePolicy headerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0);
                    int headerKeyHash = composer.compoundKeyHash;
                    LocalValuesMap headerLocals = composer.currentLocals();
                    UiModifier headerMaterialized = ModifierFunctions.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, headerPolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, headerLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                        KeyHashUpdates.apply(headerKeyHash, composer, headerKeyHash, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, headerMaterialized);
                    // The white logo is the header's first child, placed above the date line.
                    ImagePainter logo = UiHelpers.painterResource(R.drawable.logo_white, composer);
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    ImageComposables.image(logo, null, androidx.compose.foundation.layout.c.b(emptyModifier, 34.0f), null, null, 0.0f, composer, 432, 120);
                    // The zone is fixed to Asia/Dhaka, so the weekday and date follow that zone
                    // rather than the device's default zone.
                    ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Dhaka"));
                    // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday.
                    // Subtracting one indexes this seven-entry list, so Monday picks the first
                    // string and Sunday the last.
                    Object dayName = CollectionHelpers.listOf(new String[]{"\u09b8\u09cb\u09ae\u09ac\u09be\u09b0",
                            "\u09ae\u0999\u09cd\u0997\u09b2\u09ac\u09be\u09b0",
                            "\u09ac\u09c1\u09a7\u09ac\u09be\u09b0",
                            "\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf\u09ac\u09be\u09b0",
                            "\u09b6\u09c1\u0995\u09cd\u09b0\u09ac\u09be\u09b0",
                            "\u09b6\u09a8\u09bf\u09ac\u09be\u09b0", "\u09b0\u09ac\u09bf\u09ac\u09be\u09b0"})
                            .get(now.getDayOfWeek().getValue() - 1);
                    // formatBanglaDate receives the ISO-8601 text of the offset date-time,
                    // including the zone offset.
                    String isoTime = now.toOffsetDateTime().toString();
                    // getClass() here serves only as a null check before the string is passed on.
                    isoTime.getClass();
                    String dateText = NewsScreensKt.formatBanglaDate(isoTime);
                    // The line joins the weekday name, a comma and the formatted date, drawn in
                    // white at 85% alpha with the bodySmall style.
                    TextComposables.text(dayName + ", " + dateText, androidx.compose.foundation.layout.a.m(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), ColorValue.withAlpha(0.85f, ColorValue.WHITE), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 432, 0, 65528);
                    // Closes the header column; the section headers and grid that follow are
                    // children of the outer column.
                    composer.end(true);
                    SettingsScreens.drawSectionHeader("\u09ac\u09bf\u09ad\u09be\u0997\u09b8\u09ae\u09c2\u09b9", composer, 6);
                    // flowRow lays the categories out with 8-unit spaced arrangements, and the
                    // CategoryGridContent lambda draws them using the drawer categories and
                    // onSelect.
                    StringUtils.flowRow(androidx.compose.foundation.layout.a.k(emptyModifier, 14.0f, 0.0f, 2), new SpacedArrangement(8.0f, true, alignment), new SpacedArrangement(8.0f, true, alignment), null, 2, 0, ComposeHelpers.composableLambda(-2001935303, new CategoryGridContent(drawerCategories, onSelect, 1), composer), composer, 1597878, 40);
                    SettingsScreens.drawSectionHeader("\u0997\u09cd\u09af\u09be\u09b2\u09be\u09b0\u09bf \u0993 \u099f\u09c1\u09b2\u09b8", composer, 6);
                    UiModifier toolsModifier = androidx.compose.foundation.layout.a.k(emptyModifier, 14.0f, 0.0f, 2);
                    SpacedArrangement spacing = new SpacedArrangement(8.0f, true, alignment);
                    // The tools column spaces its children by 8 units and holds one row node per
                    // pair of shortcuts.
                    ColumnMeasurePolicy toolsPolicy = ColumnLayouts.columnMeasurePolicy(spacing, start, composer, 6);
                    int toolsKeyHash = composer.compoundKeyHash;
                    LocalValuesMap toolsLocals = composer.currentLocals();
                    UiModifier toolsMaterialized = ModifierFunctions.materialize(composer, toolsModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, toolsPolicy);
                    Updaters.set(composer, UiNodeSetters.SET_LOCALS, toolsLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(toolsKeyHash))) {
                        KeyHashUpdates.apply(toolsKeyHash, composer, toolsKeyHash, setKeyHash);
                    }
                    Updaters.set(composer, UiNodeSetters.SET_MODIFIER, toolsMaterialized);
                    // Wraps the whole row loop; the end(false) just before the tools column's
                    // end(true) closes it.
                    composer.startReplaceGroup(502177721);
                    // Each shortcut is a Triple of title, navigation route and a short icon
                    // string.
                    List shortcuts = CollectionHelpers.listOf(new Triple[]{new Triple("\u09ab\u099f\u09cb \u0997\u09cd\u09af\u09be\u09b2\u09be\u09b0\u09bf",
                            "photo-gallery", "\ud83d\uddbc"),
                            new Triple("\u09ad\u09bf\u09a1\u09bf\u0993 \u0997\u09cd\u09af\u09be\u09b2\u09be\u09b0\u09bf",
                            "video-gallery", "\u25b6"),
                            new Triple("\u0986\u099c\u0995\u09c7\u09b0 \u09b8\u09cb\u09a8\u09be\u09b0 \u09a6\u09be\u09ae",
                            "gold-price", "\u25c8"),
                            new Triple("\u09a8\u09be\u09ae\u09be\u099c\u09c7\u09b0 \u09b8\u09ae\u09af\u09bc\u09b8\u09c2\u099a\u09bf",
                            "namaz-sehri-iftar-time", "\u262a"),
                            new Triple("\u0987\u0989\u09a8\u09bf\u0995\u09cb\u09a1-\u09ac\u09bf\u099c\u09af\u09bc \u0995\u09a8\u09ad\u09be\u09b0\u09cd\u099f\u09be\u09b0",
                            "converter", "\u0985")});
                    // Split the shortcuts into rows of two
                    ArrayList rows;
                    // For the five shortcuts here, size 5 gives 2 full rows plus 1 partial row, so
                    // capacity is 3. Offsets 0, 2 and 4 then yield chunks of 2, 2 and 1.
                    if (shortcuts instanceof RandomAccess) {
                        int size = shortcuts.size();
                        int fullRows = size / 2;
                        int partialRow = size % 2 == 0 ? 0 : 1;
                        rows = new ArrayList(fullRows + partialRow);
                        // offset >= 0 ends the loop if offset += 2 overflows to a negative value.
                        for (int offset = 0; offset >= 0 && offset < size; offset += 2) {
                            int chunkSize = size - offset;
                            if (2 <= chunkSize) {
                                chunkSize = 2;
                            }
                            ArrayList chunk = new ArrayList(chunkSize);
                            for (int index = 0; index < chunkSize; index++) {
                                chunk.add(shortcuts.get(index + offset));
                            }
                            rows.add(chunk);
                        }
                    } else {
                        // Path for a list without RandomAccess: rows are appended in the order the
                        // windowed iterator yields them, and an empty list yields no rows.
                        rows = new ArrayList();
                        Iterator iterator = shortcuts.iterator();
                        iterator.getClass();
                        Iterator windows;
                        if (!iterator.hasNext()) {
                            windows = EmptyIterator.INSTANCE;
                        } else {
                            windows = PlatformHelpers.iteratorOf(new WindowedFlow(iterator, null));
                        }
                        while (windows.hasNext()) {
                            rows.add((List) windows.next());
                        }
                    }
                    int rowCount = rows.size();
                    int rowIndex = 0;
                    HorizontalArrangement startArrangement;
                    while (true) {
                        // startArrangement is assigned before the exit test, so it is set even
                        // when rows is empty; the link rows after this loop rely on it.
                        startArrangement = Arrangements.START;
                        if (rowIndex >= rowCount) {
                            break;
                        }
                        Object rowItem = rows.get(rowIndex);
                        rowIndex++;
                        List row = (List) rowItem;
                        // Each row places its tiles horizontally with 8-unit spacing, aligned to
                        // the top.
                        RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0f, true, alignment), SharedConstants.TOP, composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        LocalValuesMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = ModifierFunctions.materialize(composer, emptyModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory rowConstructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(rowConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        Updaters.set(composer, UiNodeSetters.SET_LOCALS, rowLocals);
                        SetterLambda rowSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            KeyHashUpdates.apply(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        Updaters.set(composer, UiNodeSetters.SET_MODIFIER, rowMaterialized);
                        // Groups the tiles of one row; the end(false) after the tile loop closes
                        // it.
                        composer.startReplaceGroup(-995989511);
                        for (Triple shortcut : (List<Triple>) row) {
                            String title = (String) shortcut.getFirst();
                            String route = (String) shortcut.getSecond();
                            String icon = (String) shortcut.getThird();
                            // Each tile has weight 1, so the two tiles of a full row split its
                            // width equally; each is clipped to a 10-unit rounded shape.
                            UiModifier clipped = ComposeHelpers.clip(new LayoutWeightElement(1.0f, true), Shapes.rounded(10.0f));
                            long accent = BrandColors.PRIMARY;
                            // tileBackground is built from the accent colour at 8% alpha with the
                            // rectangle shape.
                            UiModifier tileBackground = androidx.compose.foundation.a.b(clipped, ColorValue.withAlpha(0.08f, accent), ShapeDefaults.RECTANGLE);
                            // Non-short-circuit | keeps all three changed() calls running on every
                            // pass; the NavigateAction is rebuilt when the callback, title or
                            // route changes.
                            boolean changedTile = composer.changed(onNavigate) | composer.changed(title) | composer.changed(route);
                            Object onTileClick = composer.rememberedValue();
                            if (changedTile || onTileClick == empty) {
                                onTileClick = new NavigateAction(onNavigate, title, route, 0);
                                composer.updateRememberedValue(onTileClick);
                            }
                            // tileModifier is built with the remembered onTileClick, so the same
                            // instance is passed on each pass unless its inputs changed.
                            UiModifier tileModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(tileBackground,
                                    false, null, (Function0) onTileClick, 7), 10.0f, 11.0f);
                            // Inside the tile, the badge and then the title are placed from the
                            // start and centred vertically.
                            RowMeasurePolicy tilePolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                            int tileKeyHash = composer.compoundKeyHash;
                            LocalValuesMap tileLocals = composer.currentLocals();
                            UiModifier tileMaterialized = ModifierFunctions.materialize(composer, tileModifier);
                            UiNode.COMPANION.getClass();
                            NodeFactory tileConstructor = UiNodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(tileConstructor);
                            } else {
                                composer.useNode();
                            }
                            SetterLambda tileSetPolicy = UiNodeSetters.SET_MEASURE_POLICY;
                            Updaters.set(composer, tileSetPolicy, tilePolicy);
                            SetterLambda tileSetLocals = UiNodeSetters.SET_LOCALS;
                            Updaters.set(composer, tileSetLocals, tileLocals);
                            SetterLambda tileSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(tileKeyHash))) {
                                KeyHashUpdates.apply(tileKeyHash, composer, tileKeyHash, tileSetKeyHash);
                            }
                            SetterLambda tileSetModifier = UiNodeSetters.SET_MODIFIER;
                            Updaters.set(composer, tileSetModifier, tileMaterialized);
                            // badgeModifier combines the accent colour with Shapes.CIRCLE, and the
                            // box policy centres the icon text inside it.
                            UiModifier badgeModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(emptyModifier,
                                    26.0f), accent, Shapes.CIRCLE);
                            BoxMeasurePolicy badgePolicy = BoxLayouts.boxMeasurePolicy(SharedConstants.CENTER, false);
                            int badgeKeyHash = composer.compoundKeyHash;
                            LocalValuesMap badgeLocals = composer.currentLocals();
                            UiModifier badgeMaterialized = ModifierFunctions.materialize(composer, badgeModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(tileConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, tileSetPolicy, badgePolicy);
                            Updaters.set(composer, tileSetLocals, badgeLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeKeyHash))) {
                                KeyHashUpdates.apply(badgeKeyHash, composer, badgeKeyHash, tileSetKeyHash);
                            }
                            Updaters.set(composer, tileSetModifier, badgeMaterialized);
                            long white = ColorValue.WHITE;
                            CompositionLocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                            // The icon string is drawn in white with labelMedium.
                            TextComposables.text(icon, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyKey)).labelMedium, composer,
                                    384, 0, 65530);
                            // Closes the badge box; the title that follows is its sibling inside
                            // the tile row.
                            composer.end(true);
                            // The title uses labelLarge and follows the badge.
                            TextStyle titleStyle = ((TypeScale) composer.consume(typographyKey)).labelLarge;
                            TextComposables.text(title, androidx.compose.foundation.layout.a.m(emptyModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L,
                                    0L, null, 0L, null, 0L, 0, false, 2, 0, titleStyle, composer, 48, 3072, 57340);
                            // Closes the tile row.
                            composer.end(true);
                        }
                        composer.end(false);
                        // A row holding one tile gets a weight-1 spacer in the empty half, so the
                        // lone tile keeps half the width; with five shortcuts this happens only
                        // for the last row. Distinct replace-group keys mark the two branches.
                        if (row.size() == 1) {
                            composer.startReplaceGroup(-995959280);
                            BoxLayouts.spacer(new LayoutWeightElement(1.0f, true), composer, 0);
                        } else {
                            composer.startReplaceGroup(-816016566);
                        }
                        composer.end(false);
                        // Closes the row node.
                        composer.end(true);
                    }
                    // Closes the row-loop replace group, then the tools column.
                    composer.end(false);
                    composer.end(true);
                    SettingsScreens.drawSectionHeader("\u0996\u09ac\u09b0\u0995\u09a5\u09be", composer, 6);
                    composer.startReplaceGroup(-1573693434);
                    // Emits one clickable row for each Pair of title and route in
                    // SettingsScreens.policyLinks.
                    for (Pair link : (List<Pair>) SettingsScreens.policyLinks) {
                        String linkTitle = (String) link.getFirst();
                        String linkRoute = (String) link.getSecond();
                        FillElement linkFill = androidx.compose.foundation.layout.c.a;
                        // Same remember rule as for the tiles, but NavigateAction is built with
                        // kind 1 here.
                        boolean changedLink = composer.changed(onNavigate) | composer.changed(linkTitle) | composer.changed(linkRoute);
                        Object onLinkClick = composer.rememberedValue();
                        if (changedLink || onLinkClick == empty) {
                            onLinkClick = new NavigateAction(onNavigate, linkTitle, linkRoute, 1);
                            composer.updateRememberedValue(onLinkClick);
                        }
                        UiModifier linkModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(linkFill, false,
                                null, (Function0) onLinkClick, 7), 20.0f, 13.0f);
                        RowMeasurePolicy linkPolicy = RowLayouts.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int linkKeyHash = composer.compoundKeyHash;
                        LocalValuesMap linkLocals = composer.currentLocals();
                        UiModifier linkMaterialized = ModifierFunctions.materialize(composer, linkModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory linkConstructor = UiNodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(linkConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, UiNodeSetters.SET_MEASURE_POLICY, linkPolicy);
                        Updaters.set(composer, UiNodeSetters.SET_LOCALS, linkLocals);
                        SetterLambda linkSetKeyHash = UiNodeSetters.SET_KEY_HASH;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(linkKeyHash))) {
                            KeyHashUpdates.apply(linkKeyHash, composer, linkKeyHash, linkSetKeyHash);
                        }
                        Updaters.set(composer, UiNodeSetters.SET_MODIFIER, linkMaterialized);
                        TextStyle linkStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyMedium;
                        // Weight 1 on the title pushes the chevron icon to the end of the row.
                        TextComposables.text(linkTitle, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                linkStyle, composer, 0, 0, 65532);
                        VectorIcon chevron = CollectionHelpers.chevronIcon();
                        CompositionLocalKey colorSchemeKey = ColorSchemeLocals.LOCAL_COLOR_SCHEME;
                        IconComposables.icon(chevron, null, null, ((ColorScheme) composer.consume(colorSchemeKey)).onSurfaceVariant, composer, 48, 4);
                        composer.end(true);
                        // A divider in outlineVariant follows every link row, including the last.
                        CommonFunctions.divider(androidx.compose.foundation.layout.a.k(emptyModifier, 20.0f, 0.0f, 2), 0.0f, ((ColorScheme) composer.consume(colorSchemeKey)).outlineVariant,
                                composer, 6, 2);
                    }
                    // Closes the link loop group.
                    composer.end(false);
                    // The footer text uses labelSmall in the onSurfaceVariant colour.
                    TextStyle footerStyle = ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall;
                    long footerColor = ((ColorScheme) composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME)).onSurfaceVariant;
                    TextComposables.text("\u00a9 \u0996\u09ac\u09b0\u0995\u09a5\u09be \u00b7 \u09b8\u0982\u09b8\u09cd\u0995\u09b0\u09a3 \u09e9.\u09e6.\u09e7",
                            androidx.compose.foundation.layout.a.i(emptyModifier, 20.0f), footerColor, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, footerStyle, composer, 54, 0, 65528);
                    // Closes the outer scrolling column opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
