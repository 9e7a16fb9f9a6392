/*
 * Builds the settings screen as composable content, choosing one of three drawing paths in i by
 * mode. The mode-2 pass, made by the first constructor with a WordDictionary, creates every
 * screen-level state cell, picks which sub-screen to draw and nests a mode-1 instance for its Feel
 * group. The mode-1 instance in turn nests a mode-0 instance for the theme buttons. Both nested
 * instances get the same ThemeMode cell, so a choice in mode 0 reaches the palette computed at the
 * top of the mode-2 pass. Every callback, effect or state object read back from the composer is
 * reused unless one of its keys reports a change or the read returns the empty marker; only then
 * is a new one built and stored.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.InsetsPaddingElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updaters;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import util.IndexedLambda;
import app.common.Setter;
import app.theme.Palettes;
import app.theme.ThemeMode;
import app.theme.ScarletPalette;
import app.tuning.Sheets;

import com.ixsaro.keys.SettingsActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Composable content of the settings screen. Mode 0 draws the theme choices, mode 1 the feel
// section, any other mode the whole screen together with its sub-screens.
public final class SettingsScreenContent implements Function2 {
    /**
     * Selects the branch in i. The first constructor always stores 2, which falls to the default
     * branch; the second stores whatever it is given, 0 or 1 in the calls shown here.
     */
    public final int mode;
    /**
     * Host activity. It is the Context for the screen-size check, the source of system services,
     * package name and content resolver, and a key for several cached callbacks.
     */
    public final SettingsActivity activity;
    /**
     * A WordDictionary when built by the first constructor, a ScarletPalette when built by the
     * second. i casts it by mode, so mode and constructor must agree or the cast throws
     * ClassCastException.
     */
    public final Object state;
    /**
     * Stored keyboard settings. Modes 1 and 2 read booleans and values from it, and it is a key
     * for the callbacks that write back.
     */
    public final KeyboardPrefs prefs;
    /**
     * Handed to widgets as their body text style argument; in mode 1 it is called typography and
     * in mode 2 bodyStyle.
     */
    public final LoadedFontFamily navigator;
    /**
     * In modes 0 and 1 a MutableState holding the current ThemeMode. In mode 2 it is cast to
     * LoadedFontFamily and used as the title style.
     */
    public final Object stateHolder;

    /**
     * Full-screen form. stateHolder here is the title style, not a ThemeMode cell.
     */
    public SettingsScreenContent(SettingsActivity activity, WordDictionary state, KeyboardPrefs prefs, LoadedFontFamily navigator, LoadedFontFamily stateHolder, List items) {
        mode = 2;
        this.activity = activity;
        this.state = state;
        this.prefs = prefs;
        this.navigator = navigator;
        this.stateHolder = stateHolder;
    }

    /**
     * Nested form. The full screen uses it for the Feel group (mode 1), and mode 1 uses it for the
     * Theme section (mode 0). Each passes its own palette, style, prefs, activity and ThemeMode
     * cell down unchanged.
     */
    public SettingsScreenContent(ScarletPalette palette, LoadedFontFamily navigator, KeyboardPrefs prefs, SettingsActivity activity, MutableState stateHolder, int mode) {
        this.mode = mode;
        this.state = palette;
        this.navigator = navigator;
        this.prefs = prefs;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Starting value for the preview's padding call and for each title row's modifier.
        Modifier.Companion base = Modifier.Companion;
        KeyboardPrefs prefs = this.prefs;
        Object stateHolder = this.stateHolder;
        Object state = this.state;
        // A value read back from the composer that is identical to this object makes the code
        // build a fresh value and store it. Every cached slot below tests against it.
        Object emptyMarker = Composer.Companion.getEmpty();
        // Returned by every mode; i has no other result.
        Unit unit = Unit.INSTANCE;
        // Each case repeats the same skip test on flagsArg before doing any work, so a skipped
        // pass draws nothing at all.
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Only the low two bits matter. For example, flags 6 gives 6 & 3 = 2, and if
                    // composer.getSkipping() also holds only composer.skipToGroupEnd() runs. Flags
                    // 3 or 0 always draws.
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Fixed order System, Dark, Light, which is the order the buttons are
                        // drawn in.
                        Pair[] pairs = new Pair[3];
                        ThemeMode systemMode = ThemeMode.SYSTEM;
                        pairs[0] = new Pair(systemMode, "System");
                        ThemeMode darkMode = ThemeMode.DARK;
                        pairs[1] = new Pair(darkMode, "Dark");
                        ThemeMode lightMode = ThemeMode.LIGHT;
                        pairs[2] = new Pair(lightMode, "Light");
                        for (Pair pair : (List<Pair>) ArraysKt.asList(pairs)) {
                            ThemeMode themeMode = (ThemeMode) pair.getFirst();
                            String label = (String) pair.getSecond();
                            MutableState modeState = (MutableState) stateHolder;
                            // Identity comparison of enum values. Exactly one button is marked
                            // selected as long as modeState holds one of the three modes.
                            boolean selected = (ThemeMode) modeState.getValue() == themeMode;
                            composer.startReplaceGroup(-1224400529);
                            boolean modeChanged = composer.changed(themeMode.ordinal());
                            KeyboardPrefs loopPrefs = this.prefs;
                            // The non-short-circuit | makes every composer key call run on every
                            // pass. Changing it to || would skip the later calls whenever an
                            // earlier one is true.
                            boolean prefsChanged = modeChanged | composer.changedInstance(loopPrefs);
                            SettingsActivity activity = this.activity;
                            boolean changed = prefsChanged | composer.changedInstance(activity);
                            Object action = composer.rememberedValue();
                            if (changed || action == emptyMarker) {
                                // Rebuilt per button when its mode ordinal, prefs or activity
                                // changes. The trailing 1 selects ActionTask's variant for theme
                                // choices, and modeState lets the task update the shared cell.
                                action = new ActionTask(themeMode, loopPrefs, activity, modeState, 1);
                                composer.updateRememberedValue(action);
                            }
                            Function0 onSelect = (Function0) action;
                            composer.endReplaceGroup();
                            // The label comes from the pair; the palette is this instance's state,
                            // cast here because mode 0 is only built with a ScarletPalette.
                            KeywardScreens.PillButton(label, selected, (ScarletPalette) state, navigator, false, true, false, null, onSelect, composer, 196608, 208);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Mode 1 is only built with a ScarletPalette, so state is cast as one.
                        ScarletPalette palette = (ScarletPalette) state;
                        LoadedFontFamily navigator = this.navigator;
                        MutableState modeState = (MutableState) stateHolder;
                        LoadedFontFamily typography;
                        // Nests a mode-0 instance built from this instance's fields. The theme
                        // buttons therefore write into the same modeState that the full screen
                        // reads to choose its palette.
                        KeywardScreens.OptionGroup("Theme", palette, typography = navigator, ComposableLambdaKt.rememberComposableLambda(-205743821, true, new SettingsScreenContent(palette, typography, this.prefs, this.activity, modeState, 0), composer, 0), composer, 3078);
                        // Read straight from SharedPreferences on every pass, default false. The
                        // switch therefore shows the stored value after each recomposition rather
                        // than a cached copy.
                        boolean soundOn = prefs.prefs.getBoolean("sound", false);
                        composer.startReplaceGroup(5004770);
                        boolean soundChanged = composer.changedInstance(prefs);
                        Object onSound = composer.rememberedValue();
                        if (soundChanged || onSound == emptyMarker) {
                            // PrefSetter variant 0 goes with the "sound" switch and variant 1 with
                            // "vibrate". Each is rebuilt only when prefs changes.
                            onSound = new PrefSetter(prefs, 0);
                            composer.updateRememberedValue(onSound);
                        }
                        Function1 onSoundChange = (Function1) onSound;
                        composer.endReplaceGroup();
                        KeywardScreens.WordEditor("Key sound", null, soundOn, palette, typography, onSoundChange, composer, 54);
                        boolean vibrateOn = prefs.prefs.getBoolean("vibrate", false);
                        composer.startReplaceGroup(5004770);
                        boolean vibrateChanged = composer.changedInstance(prefs);
                        Object onVibrate = composer.rememberedValue();
                        if (vibrateChanged || onVibrate == emptyMarker) {
                            onVibrate = new PrefSetter(prefs, 1);
                            composer.updateRememberedValue(onVibrate);
                        }
                        Function1 onVibrateChange = (Function1) onVibrate;
                        composer.endReplaceGroup();
                        KeywardScreens.WordEditor("Key vibration", null, vibrateOn, palette, typography, onVibrateChange, composer, 54);
                        composer.startReplaceGroup(1849434622);
                        // Created once from prefs.keyHeight() and never keyed. While the slot
                        // holds a value, a height stored elsewhere is not reread, and the height
                        // section and preview both work from this cell.
                        Object heightCell = composer.rememberedValue();
                        if (heightCell == emptyMarker) {
                            int height = prefs.keyHeight();
                            MutableIntState created = SnapshotIntStateKt.mutableIntStateOf(height);
                            composer.updateRememberedValue(created);
                            heightCell = created;
                        }
                        MutableIntState heightState = (MutableIntState) heightCell;
                        composer.endReplaceGroup();
                        Context context = this.activity;
                        Intrinsics.checkNotNullParameter(context, "context");
                        boolean tallScreen;
                        // Uses the configuration's smallest width in dp. For example, 411 gives
                        // true and 800 gives false, so the name reads the opposite way to the
                        // test.
                        if (context.getResources().getConfiguration().smallestScreenWidthDp < 600) {
                            tallScreen = true;
                        } else {
                            tallScreen = false;
                        }
                        // HeightSizeContent receives the same heightState the preview reads, so a
                        // change made there shows in the preview on the next pass.
                        KeywardScreens.OptionGroup("Key height", palette, typography, ComposableLambdaKt.rememberComposableLambda(1161155804, true, new HeightSizeContent(tallScreen, palette, typography, this.prefs, heightState), composer, 0), composer, 3078);
                        composer.startReplaceGroup(1849434622);
                        Object letterCell = composer.rememberedValue();
                        if (letterCell == emptyMarker) {
                            // Created once from prefs.letterPopup(). The switch callback below
                            // gets the cell so it can keep it and the preference in step.
                            letterCell = SnapshotStateKt.mutableStateOf(prefs.letterPopup(), SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(letterCell);
                        }
                        State letterEnabled = (MutableState) letterCell;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(148505014);
                        // The letter switch is drawn only when the smallest width is below 600;
                        // otherwise its group is entered and left with nothing inside.
                        if (tallScreen) {
                            boolean letterBubble = (Boolean) letterEnabled.getValue();
                            composer.startReplaceGroup(-1633490746);
                            boolean letterChanged = composer.changedInstance(prefs);
                            Object onLetter = composer.rememberedValue();
                            if (letterChanged || onLetter == emptyMarker) {
                                // ActionLambda variant 1 gets both prefs and the letterEnabled
                                // cell, and is rebuilt only when prefs changes.
                                onLetter = new ActionLambda(1, prefs, letterEnabled);
                                composer.updateRememberedValue(onLetter);
                            }
                            Function1 onLetterChange = (Function1) onLetter;
                            composer.endReplaceGroup();
                            KeywardScreens.WordEditor("Show the letter above your finger",
                                    "A bubble with the letter you're pressing, above your thumb.", letterBubble, palette, typography,
                                    onLetterChange, composer, 54);
                        }
                        composer.endReplaceGroup();
                        // Builds the padded box that holds the keyboard preview.
                        Modifier padded = PaddingKt.padding(base, 0.0F, 4, 0.0F,  0.0F, 13);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                        Function0 constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        // Same node sequence as the column in the default branch:
                        // composer.getInserting() chooses between composer.createNode(constructor)
                        // and composer.useNode(), then measure policy, locals, key hash and
                        // modifier are set in that order.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy);
                        Updaters.set(composer, compositionLocals, ComposeUiNode.SetResolvedCompositionLocals);
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        // The key hash is written only when composer.getInserting() holds or the
                        // stored value differs from keyHash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
                        // The bubble shows only when the setting is on and the width test passed.
                        // For example, letterEnabled true on an 800dp-wide screen still passes
                        // false.
                        KeywardScreens.NativeViewHost(palette, heightState.getIntValue(), (Boolean) letterEnabled.getValue() && tallScreen, composer, 0);
                        // composer.endNode() follows the preview and pairs with the
                        // composer.startReusableNode() made before the box.
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The ThemeMode cell is created once from prefs.themeMode(). It is the
                        // modeState later handed to the Feel group and through it to the theme
                        // buttons.
                        composer.startReplaceGroup(1849434622);
                        Object modeCell = composer.rememberedValue();
                        if (modeCell == emptyMarker) {
                            modeCell = SnapshotStateKt.mutableStateOf(prefs.themeMode(), SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(modeCell);
                        }
                        MutableState modeState = (MutableState) modeCell;
                        composer.endReplaceGroup();
                        // Read from the configuration local so that a system night-mode switch
                        // changes uiMode and feeds the palette key below.
                        int uiMode = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode;
                        ThemeMode value = (ThemeMode) modeState.getValue();
                        composer.startReplaceGroup(-1633490746);
                        boolean modeChanged = composer.changed(value.ordinal());
                        // The palette is rebuilt when the chosen mode or uiMode changes. For
                        // example, staying on SYSTEM while the device turns dark changes only
                        // uiMode, and that alone recomputes the palette.
                        boolean paletteChanged = composer.changed(uiMode) | modeChanged;
                        Object paletteCell = composer.rememberedValue();
                        if (paletteChanged || paletteCell == emptyMarker) {
                            ScarletPalette defaultPalette = Palettes.darkPalette;
                            // The palette comes from the current mode only; uiMode serves just as
                            // a key here.
                            paletteCell = Palettes.paletteFor((ThemeMode) modeState.getValue());
                            composer.updateRememberedValue(paletteCell);
                        }
                        ScarletPalette palette = (ScarletPalette) paletteCell;
                        composer.endReplaceGroup();
                        Boolean dark = palette.dark;
                        composer.startReplaceGroup(-1633490746);
                        // StatusBarAppearance is rebuilt when the palette or host activity changes
                        // and is handed to LaunchedEffect with palette.dark as the last argument.
                        boolean paletteKey = composer.changed(palette);
                        SettingsActivity hostActivity = activity;
                        boolean statusBarChanged = paletteKey | composer.changedInstance(hostActivity);
                        Object statusBarCell = composer.rememberedValue();
                        if (statusBarChanged || statusBarCell == emptyMarker) {
                            statusBarCell = new StatusBarAppearance(palette, hostActivity, null);
                            composer.updateRememberedValue(statusBarCell);
                        }
                        kotlin.jvm.functions.Function2 statusBar = (kotlin.jvm.functions.Function2) statusBarCell;
                        composer.endReplaceGroup();
                        EffectsKt.LaunchedEffect(dark, statusBar, composer, 0);
                        composer.startReplaceGroup(1849434622);
                        Object openingCell = composer.rememberedValue();
                        if (openingCell == emptyMarker) {
                            // Starts false. When true, it selects the "tuning" screen name and the
                            // Tuning sub-screen.
                            openingCell = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(openingCell);
                        }
                        MutableState openingLicenses = (MutableState) openingCell;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1849434622);
                        Object openLicenseCell = composer.rememberedValue();
                        if (openLicenseCell == emptyMarker) {
                            // Despite its name, this cell holds a Status (read back at the words
                            // screen) and starts null. WorkLaunchContinuation, StateSetter and the
                            // Typing group all share it.
                            openLicenseCell = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(openLicenseCell);
                        }
                        MutableState openLicenseState = (MutableState) openLicenseCell;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1633490746);
                        WordDictionary dictionary = (WordDictionary) state;
                        boolean dictionaryChanged = composer.changedInstance(dictionary);
                        Object dictionaryCell = composer.rememberedValue();
                        if (dictionaryChanged || dictionaryCell == emptyMarker) {
                            // Rebuilt only when the dictionary changes, and handed on with unit as
                            // its key argument.
                            dictionaryCell = new WorkLaunchContinuation(dictionary, openLicenseState, null);
                            composer.updateRememberedValue(dictionaryCell);
                        }
                        Function2 dictionaryEffect = (Function2) dictionaryCell;
                        composer.endReplaceGroup();
                        EffectsKt.LaunchedEffect(unit, dictionaryEffect, composer, 0);
                        composer.startReplaceGroup(1849434622);
                        Object wordsOpenCell = composer.rememberedValue();
                        if (wordsOpenCell == emptyMarker) {
                            // Starts false. Its value, not the wordsState cell, is what
                            // KeywardScreens.WordListScreen receives, and ActionTask gets the
                            // cell itself.
                            wordsOpenCell = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(wordsOpenCell);
                        }
                        MutableState wordsOpen = (MutableState) wordsOpenCell;
                        composer.endReplaceGroup();
                        Object[] tuningKeys = new Object[0];
                        composer.startReplaceGroup(1849434622);
                        Object saverOneCell = composer.rememberedValue();
                        if (saverOneCell == emptyMarker) {
                            saverOneCell = new ClearPrefsTask(0);
                            composer.updateRememberedValue(saverOneCell);
                        }
                        Function0 saverOne = (Function0) saverOneCell;
                        composer.endReplaceGroup();
                        // tuningOpen, learnOpen, wordsState, the index cell and scrollIndex all
                        // come from RememberSaveableKt.rememberSaveable with an empty key array.
                        // Each has a ClearPrefsTask whose number, 0 to 4, differs per state and is
                        // built once.
                        MutableState tuningOpen = (MutableState) RememberSaveableKt.rememberSaveable(tuningKeys, null, saverOne, composer, 3072, 6);
                        Object[] learnKeys = new Object[0];
                        composer.startReplaceGroup(1849434622);
                        Object saverTwoCell = composer.rememberedValue();
                        if (saverTwoCell == emptyMarker) {
                            saverTwoCell = new ClearPrefsTask(1);
                            composer.updateRememberedValue(saverTwoCell);
                        }
                        Function0 saverTwo = (Function0) saverTwoCell;
                        composer.endReplaceGroup();
                        MutableState learnOpen = (MutableState) RememberSaveableKt.rememberSaveable(learnKeys, null, saverTwo, composer, 3072, 6);
                        Object[] wordsKeys = new Object[0];
                        composer.startReplaceGroup(1849434622);
                        Object saverThreeCell = composer.rememberedValue();
                        if (saverThreeCell == emptyMarker) {
                            saverThreeCell = new ClearPrefsTask(2);
                            composer.updateRememberedValue(saverThreeCell);
                        }
                        Function0 saverThree = (Function0) saverThreeCell;
                        composer.endReplaceGroup();
                        MutableState wordsState = (MutableState) RememberSaveableKt.rememberSaveable(wordsKeys, null, saverThree, composer, 3072, 6);
                        composer.startReplaceGroup(-1224400529);
                        // Keyed only on tuningOpen and dictionary. wordsOpen and openLicenseState
                        // come from slots built only once, so they never change and need no key.
                        boolean backActionChanged = composer.changed(tuningOpen) | composer.changedInstance(dictionary);
                        Object backActionCell = composer.rememberedValue();
                        if (backActionChanged || backActionCell == emptyMarker) {
                            backActionCell = new ActionTask(dictionary, wordsOpen, tuningOpen, openLicenseState);
                            composer.updateRememberedValue(backActionCell);
                        }
                        Function0 backAction = (Function0) backActionCell;
                        composer.endReplaceGroup();
                        State wordsFlag = wordsOpen;
                        Object[] indexKeys = new Object[0];
                        composer.startReplaceGroup(1849434622);
                        Object saverFourCell = composer.rememberedValue();
                        if (saverFourCell == emptyMarker) {
                            saverFourCell = new ClearPrefsTask(3);
                            composer.updateRememberedValue(saverFourCell);
                        }
                        Function0 saverFour = (Function0) saverFourCell;
                        composer.endReplaceGroup();
                        // Though named heightState, this cell holds the open license's index. It
                        // feeds the lookup below, the "license N" screen name, and the reset
                        // through Setter(2).
                        MutableIntState heightState = (MutableIntState) RememberSaveableKt.rememberSaveable(indexKeys, null, saverFour, composer, 3072, 6);
                        List licenses = TextWrapper.LICENSES;
                        // Derived from the index and TextWrapper.LICENSES. A null result is
                        // treated everywhere below as no single license being open.
                        LicensedPart openLicense = (LicensedPart) CollectionsKt.getOrNull(licenses, heightState.getIntValue());
                        boolean openingShown = (Boolean) openingLicenses.getValue();
                        composer.startReplaceGroup(5004770);
                        Object closeOpeningCell = composer.rememberedValue();
                        if (closeOpeningCell == emptyMarker) {
                            closeOpeningCell = new ResetStateTask(openingLicenses, 2);
                            composer.updateRememberedValue(closeOpeningCell);
                        }
                        Function0 closeOpening = (Function0) closeOpeningCell;
                        composer.endReplaceGroup();
                        // Passes whether the tuning screen is up together with a ResetStateTask
                        // (variant 2) over openingLicenses; the 48 flag marks the task as stable.
                        BackHandlerKt.BackHandler(openingShown, closeOpening, composer, 48);
                        boolean wordsVisible = (Boolean) wordsState.getValue();
                        composer.startReplaceGroup(5004770);
                        boolean wordsKey = composer.changed(wordsState);
                        Object closeWordsCell = composer.rememberedValue();
                        if (wordsKey || closeWordsCell == emptyMarker) {
                            closeWordsCell = new ResetStateTask(wordsState, 3);
                            composer.updateRememberedValue(closeWordsCell);
                        }
                        Function0 closeWords = (Function0) closeWordsCell;
                        composer.endReplaceGroup();
                        // The same pairing for the words screen, with a task rebuilt when
                        // wordsState changes.
                        BackHandlerKt.BackHandler(wordsVisible, closeWords, composer, 0);
                        LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                        composer.startReplaceGroup(-1746271574);
                        boolean lifecycleKeys = composer.changedInstance(hostActivity) | composer.changed(wordsState) | composer.changedInstance(owner);
                        Object lifecycleCell = composer.rememberedValue();
                        if (lifecycleKeys || lifecycleCell == emptyMarker) {
                            // EffectHandler variant 0 is rebuilt when the activity, wordsState or
                            // lifecycle owner changes, and is passed to DisposableEffect keyed on
                            // that owner.
                            lifecycleCell = new EffectHandler(owner, hostActivity, wordsState, 0);
                            composer.updateRememberedValue(lifecycleCell);
                        }
                        Function1 onLifecycle = (Function1) lifecycleCell;
                        composer.endReplaceGroup();
                        EffectsKt.DisposableEffect(owner, onLifecycle, composer, 0);
                        Boolean wordsShown = (Boolean) wordsState.getValue();
                        boolean wordsShownValue = wordsShown;
                        composer.startReplaceGroup(-1746271574);
                        boolean wordsEffectChanged = composer.changed(wordsShownValue) | composer.changedInstance(hostActivity) | composer.changedInstance(dictionary);
                        Object wordsEffectCell = composer.rememberedValue();
                        if (wordsEffectChanged || wordsEffectCell == emptyMarker) {
                            // ActivityEffectHandler captures the current boolean. Because
                            // DisposableEffect is keyed on wordsShown, each flip of the words
                            // screen supplies a fresh handler with the new value.
                            wordsEffectCell = new ActivityEffectHandler(wordsShownValue, hostActivity, dictionary);
                            composer.updateRememberedValue(wordsEffectCell);
                        }
                        Function1 onWordsShown = (Function1) wordsEffectCell;
                        composer.endReplaceGroup();
                        EffectsKt.DisposableEffect(wordsShown, onWordsShown, composer, 0);
                        // licensesBack and licenseBack never hold together. With the license list
                        // open and nothing picked, only closeLearn applies; once a license is
                        // picked, only the index reset applies.
                        boolean licensesBack = (Boolean) learnOpen.getValue() && openLicense == null;
                        composer.startReplaceGroup(5004770);
                        boolean learnChanged = composer.changed(learnOpen);
                        Object closeLearnCell = composer.rememberedValue();
                        if (learnChanged || closeLearnCell == emptyMarker) {
                            closeLearnCell = new ResetStateTask(learnOpen, 4);
                            composer.updateRememberedValue(closeLearnCell);
                        }
                        Function0 closeLearn = (Function0) closeLearnCell;
                        composer.endReplaceGroup();
                        BackHandlerKt.BackHandler(licensesBack, closeLearn, composer, 0);
                        boolean licenseBack = openLicense != null;
                        composer.startReplaceGroup(5004770);
                        boolean indexChanged = composer.changed(heightState);
                        Object closeLicenseCell = composer.rememberedValue();
                        if (indexChanged || closeLicenseCell == emptyMarker) {
                            // Setter variant 2 acts on the index cell and is rebuilt when that
                            // cell changes.
                            closeLicenseCell = new Setter(2, heightState);
                            composer.updateRememberedValue(closeLicenseCell);
                        }
                        Function0 closeLicense = (Function0) closeLicenseCell;
                        composer.endReplaceGroup();
                        BackHandlerKt.BackHandler(licenseBack, closeLicense, composer, 0);
                        ScrollState scroll = ScrollKt.rememberScrollState(composer);
                        Object[] scrollKeys = new Object[0];
                        composer.startReplaceGroup(1849434622);
                        Object saverFiveCell = composer.rememberedValue();
                        if (saverFiveCell == emptyMarker) {
                            saverFiveCell = new ClearPrefsTask(4);
                            composer.updateRememberedValue(saverFiveCell);
                        }
                        Function0 saverFive = (Function0) saverFiveCell;
                        composer.endReplaceGroup();
                        // Remembered scroll index for the main screen. It is shared with the
                        // Typing group and the licenses action so they can record or use a
                        // position.
                        MutableIntState scrollIndex = (MutableIntState) RememberSaveableKt.rememberSaveable(scrollKeys, null, saverFive, composer, 3072, 6);
                        // Name of the screen being shown; keys the effect that handles the scroll position.
                        String screen;
                        // Priority order for the name. For example, learnOpen true with index 2
                        // resolving to a license gives "license 2", unless openingLicenses or
                        // wordsState is also true.
                        if ((Boolean) openingLicenses.getValue()) {
                            screen = "tuning";
                        } else if ((Boolean) wordsState.getValue()) {
                            screen = "words";
                        } else if (openLicense != null) {
                            // The index is part of the name, so moving from one license to another
                            // counts as a change of screen.
                            screen = "license " + heightState.getIntValue();
                        } else if ((Boolean) learnOpen.getValue()) {
                            screen = "licenses";
                        } else {
                            screen = "main";
                        }
                        Object[] screenKeys = new Object[0];
                        composer.startReplaceGroup(5004770);
                        boolean screenChanged = composer.changed(screen);
                        Object screenInitCell = composer.rememberedValue();
                        if (screenChanged || screenInitCell == emptyMarker) {
                            // Setter variant 3 holds the current screen name and is rebuilt
                            // whenever the name changes; it is the third argument to the call that
                            // makes screenState.
                            screenInitCell = new Setter(3, screen);
                            composer.updateRememberedValue(screenInitCell);
                        }
                        Function0 screenInit = (Function0) screenInitCell;
                        composer.endReplaceGroup();
                        MutableState screenState = (MutableState) RememberSaveableKt.rememberSaveable(screenKeys, null, screenInit, composer, 0, 6);
                        composer.startReplaceGroup(-1224400529);
                        // The scroll effect is rebuilt when the name, its state cell, the scroll
                        // object or scrollIndex changes, and is then passed on keyed by the screen
                        // name.
                        boolean scrollEffectChanged = composer.changed(screen) | composer.changed(screenState) | composer.changed(scroll) | composer.changed(scrollIndex);
                        Object scrollEffectCell = composer.rememberedValue();
                        if (scrollEffectChanged || scrollEffectCell == emptyMarker) {
                            scrollEffectCell = new ProcessStateUpdater(screen, scroll, screenState, scrollIndex);
                            composer.updateRememberedValue(scrollEffectCell);
                        }
                        kotlin.jvm.functions.Function2 scrollEffect = (kotlin.jvm.functions.Function2) scrollEffectCell;
                        composer.endReplaceGroup();
                        EffectsKt.LaunchedEffect(screen, scrollEffect, composer, 0);
                        // Column modifier chain: fills with the palette background, then makes the
                        // content scroll with scroll and applies padding.
                        Modifier screenModifier = PaddingKt.padding(ScrollKt.verticalScroll(BackgroundKt.background(SizeKt.FillWholeMaxSize,
                                ColorKt.Color(palette.bg), RectangleShapeKt.RectangleShape).then(new InsetsPaddingElement(3)), scroll), 24);
                        // Vertical column whose children are the title rows and sections below.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(18), composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
                        Function0 nodeConstructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        // Same node sequence as the preview box in mode 1, reusing nodeConstructor
                        // and the four setters named here for the rows inside.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
                        Updaters.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.SetResolvedCompositionLocals;
                        Updaters.set(composer, locals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.SetModifier;
                        Updaters.set(composer, materialized, setModifier);
                        // Every path through the branches below makes as many
                        // composer.endReplaceGroup calls as composer.startReplaceGroup calls, and
                        // ends with the endNode() after the branches. Keep that count equal when
                        // adding or moving a branch.
                        composer.startReplaceGroup(-97759046);
                        composer.startReplaceGroup(-1388635155);
                        boolean licensesShown = (Boolean) learnOpen.getValue();
                        Alignment.Vertical rowAlignment = Alignment.CenterVertically;
                        LoadedFontFamily bodyStyle = navigator;
                        LoadedFontFamily titleStyle = (LoadedFontFamily) stateHolder;
                        int titleColor = palette.text;
                        // The drawn screen is chosen in the order learnOpen, wordsState,
                        // openingLicenses, then main. This differs from the order used for the
                        // screen name above.
                        if (licensesShown) {
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12), rowAlignment, composer, 54);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(composer, rowPolicy, setMeasurePolicy);
                            Updaters.set(composer, rowLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                composer.updateRememberedValue(rowKeyHash);
                                composer.apply(rowKeyHash, setKeyHash);
                            }
                            Updaters.set(composer, rowModifier, setModifier);
                            // Shows the picked license's name, or the list heading when none is
                            // picked.
                            String title = openLicense != null ? openLicense.name : "Open source licenses";
                            long titleColorValue = ColorKt.Color(titleColor);
                            long titleSize = TextUnitKt.getSp(30);
                            if (!(1.0F > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            // A weight of 1 with fill makes the title take the row's remaining
                            // width, so the Back button sits after it at its own size.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            composer.startReplaceGroup(1849434622);
                            Object semanticsCell = composer.rememberedValue();
                            if (semanticsCell == emptyMarker) {
                                // IndexedLambda(3) is built once and passed as the title's
                                // semantics argument; the words screen uses IndexedLambda(4).
                                semanticsCell = new IndexedLambda(3);
                                composer.updateRememberedValue(semanticsCell);
                            }
                            Function1 titleSemantics = (Function1) semanticsCell;
                            composer.endReplaceGroup();
                            TextKt.Text(title, SemanticsModifierKt.semantics(element, false, titleSemantics), titleColorValue, titleSize, null, titleStyle, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 3072, 0, 130992);
                            composer.startReplaceGroup(-1746271574);
                            // Back is rebuilt when the picked license, the index cell or learnOpen
                            // changes. AuthResultTask variant 2 gets all three, so it can handle
                            // both the detail and the list case.
                            boolean backChanged = composer.changed(openLicense) | composer.changed(heightState) | composer.changed(learnOpen);
                            Object backCell = composer.rememberedValue();
                            if (backChanged || backCell == emptyMarker) {
                                backCell = new AuthResultTask(openLicense, heightState, learnOpen, 2);
                                composer.updateRememberedValue(backCell);
                            }
                            Function0 onBack = (Function0) backCell;
                            composer.endReplaceGroup();
                            KeywardScreens.PillButton("Back", false, palette, bodyStyle, false, false, false, null, onBack, composer, 54, 240);
                            composer.endNode();
                            // With a license picked, only its detail is drawn; otherwise the list
                            // is drawn and picking an item goes through MultiCallback.
                            if (openLicense != null) {
                                composer.startReplaceGroup(-1388618355);
                                KeywardScreens.LicenseText(openLicense, palette, bodyStyle, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1388617165);
                                composer.startReplaceGroup(5004770);
                                boolean licenseIndexChanged = composer.changed(heightState);
                                Object openCell = composer.rememberedValue();
                                if (licenseIndexChanged || openCell == emptyMarker) {
                                    // MultiCallback variant 3 gets the index cell, so picking from
                                    // the list feeds the same cell the lookup above reads.
                                    openCell = new MultiCallback(3, heightState);
                                    composer.updateRememberedValue(openCell);
                                }
                                Function1 onOpenLicense = (Function1) openCell;
                                composer.endReplaceGroup();
                                KeywardScreens.LicenseList(palette, bodyStyle, onOpenLicense, composer, 0);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1388612230);
                            boolean wordsScreenShown = (Boolean) wordsState.getValue();
                            KeyboardPrefs settingsPrefs = this.prefs;
                            // Words screen; its title row has the same layout as the licenses
                            // title row.
                            if (wordsScreenShown) {
                                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12), rowAlignment, composer, 54);
                                int rowKeyHash = composer.getCompoundKeyHash();
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, rowPolicy, setMeasurePolicy);
                                Updaters.set(composer, rowLocals, setLocals);
                                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                    composer.updateRememberedValue(rowKeyHash);
                                    composer.apply(rowKeyHash, setKeyHash);
                                }
                                Updaters.set(composer, rowModifier, setModifier);
                                long titleColorValue = ColorKt.Color(titleColor);
                                long titleSize = TextUnitKt.getSp(30);
                                if (!(1.0F > 0.0)) {
                                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                }
                                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                                composer.startReplaceGroup(1849434622);
                                Object semanticsCell = composer.rememberedValue();
                                if (semanticsCell == emptyMarker) {
                                    semanticsCell = new IndexedLambda(4);
                                    composer.updateRememberedValue(semanticsCell);
                                }
                                Function1 titleSemantics = (Function1) semanticsCell;
                                composer.endReplaceGroup();
                                TextKt.Text("Your words", SemanticsModifierKt.semantics(element, false, titleSemantics), titleColorValue, titleSize, null, titleStyle, 0L, 0L, 0, false,
                                        0, 0, null, composer, 3078, 0, 130992);
                                composer.startReplaceGroup(5004770);
                                boolean wordsChanged = composer.changed(wordsState);
                                Object backCell = composer.rememberedValue();
                                if (wordsChanged || backCell == emptyMarker) {
                                    // ResetStateTask variant 5 over wordsState backs out of this
                                    // screen and is rebuilt when wordsState changes.
                                    backCell = new ResetStateTask(wordsState, 5);
                                    composer.updateRememberedValue(backCell);
                                }
                                Function0 onBack = (Function0) backCell;
                                composer.endReplaceGroup();
                                KeywardScreens.PillButton("Back", false, palette, bodyStyle, false, false, false, null, onBack, composer, 54, 240);
                                composer.endNode();
                                // Reads the shared Status cell. StateSetter variant 0 is built
                                // once and gets the same cell for writing back.
                                Status status = (Status) openLicenseState.getValue();
                                composer.startReplaceGroup(5004770);
                                Object statusCell = composer.rememberedValue();
                                if (statusCell == emptyMarker) {
                                    statusCell = new StateSetter(openLicenseState, 0);
                                    composer.updateRememberedValue(statusCell);
                                }
                                Function1 onStatus = (Function1) statusCell;
                                composer.endReplaceGroup();
                                boolean wordsOpenValue = (Boolean) wordsFlag.getValue();
                                Boolean tuningValue = (Boolean) tuningOpen.getValue();
                                // The "learn" preference is read fresh each pass, default false.
                                boolean learnOn = settingsPrefs.prefs.getBoolean("learn", false);
                                composer.startReplaceGroup(5004770);
                                boolean tuningChanged = composer.changed(tuningOpen);
                                Object tuningCell = composer.rememberedValue();
                                if (tuningChanged || tuningCell == emptyMarker) {
                                    // ResetStateTask variant 0 over tuningOpen is passed as the
                                    // last callback, and is rebuilt when tuningOpen changes.
                                    tuningCell = new ResetStateTask(tuningOpen, 0);
                                    composer.updateRememberedValue(tuningCell);
                                }
                                Function0 closeTuning = (Function0) tuningCell;
                                composer.endReplaceGroup();
                                // backAction is the shared ActionTask built earlier, so this
                                // screen's actions can reach wordsOpen, tuningOpen and the Status
                                // cell.
                                KeywardScreens.WordListScreen(dictionary, status, onStatus, wordsOpenValue, tuningValue, backAction, learnOn, palette, bodyStyle, closeTuning, composer, 384);
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                            } else {
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1388592086);
                                // Tuning screen. Its title row passes the LayoutWeightElement
                                // directly, with no semantics wrapper.
                                if ((Boolean) openingLicenses.getValue()) {
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, rowAlignment, composer, 48);
                                    int rowKeyHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    Updaters.set(composer, rowPolicy, setMeasurePolicy);
                                    Updaters.set(composer, rowLocals, setLocals);
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                        composer.updateRememberedValue(rowKeyHash);
                                        composer.apply(rowKeyHash, setKeyHash);
                                    }
                                    Updaters.set(composer, rowModifier, setModifier);
                                    long titleColorValue = ColorKt.Color(titleColor);
                                    long titleSize = TextUnitKt.getSp(30);
                                    if (!(1.0F > 0.0)) {
                                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                                    }
                                    TextKt.Text("Tuning", new LayoutWeightElement(1.0F, true), titleColorValue, titleSize, null, titleStyle, 0L, 0L, 0,
                                            false, 0, 0, null, composer, 3078, 0, 130992);
                                    composer.startReplaceGroup(5004770);
                                    Object backCell = composer.rememberedValue();
                                    if (backCell == emptyMarker) {
                                        // ResetStateTask variant 1 over openingLicenses is built
                                        // once with no key; this is sound because that cell is
                                        // also created only once.
                                        backCell = new ResetStateTask(openingLicenses, 1);
                                        composer.updateRememberedValue(backCell);
                                    }
                                    Function0 onBack = (Function0) backCell;
                                    composer.endReplaceGroup();
                                    KeywardScreens.PillButton("Back", false, palette, bodyStyle, false, false, false, null, onBack, composer, 100663350, 240);
                                    composer.endNode();
                                    // The panel gets only the palette and body style; it shares no
                                    // state cell with this screen.
                                    Sheets.tuningPanel(palette, bodyStyle, composer, 0);
                                    composer.endReplaceGroup();
                                    composer.endReplaceGroup();
                                } else {
                                    composer.endReplaceGroup();
                                    // Main screen: header first, then the groups in fixed order.
                                    KeywardScreens.AboutHeader(palette, titleStyle, bodyStyle, composer, 0);
                                    composer.startReplaceGroup(1849434622);
                                    Object resumeCell = composer.rememberedValue();
                                    if (resumeCell == emptyMarker) {
                                        // Created once at 0. The collector below updates it, and
                                        // the read further down ties this content to it.
                                        resumeCell = SnapshotIntStateKt.mutableIntStateOf(0);
                                        composer.updateRememberedValue(resumeCell);
                                    }
                                    MutableIntState scrollIndexState = (MutableIntState) resumeCell;
                                    composer.endReplaceGroup();
                                    // The collector is rebuilt when the lifecycle object changes
                                    // and is passed on with the lifecycle as its key.
                                    Lifecycle lifecycle = ((LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                                            .getLifecycle();
                                    composer.startReplaceGroup(-1633490746);
                                    boolean lifecycleChanged = composer.changedInstance(lifecycle);
                                    Object collectorCell = composer.rememberedValue();
                                    if (lifecycleChanged || collectorCell == emptyMarker) {
                                        collectorCell = new LifecycleStateCollector(lifecycle, scrollIndexState);
                                        composer.updateRememberedValue(collectorCell);
                                    }
                                    kotlin.jvm.functions.Function2 collectLifecycle = (kotlin.jvm.functions.Function2) collectorCell;
                                    composer.endReplaceGroup();
                                    EffectsKt.LaunchedEffect(lifecycle, collectLifecycle, composer, 0);
                                    // Read so that this content recomposes when the lifecycle collector updates it.
                                    scrollIndexState.getIntValue();
                                    InputMethodManager systemService = hostActivity.getSystemService(InputMethodManager.class);
                                    List<InputMethodInfo> enabledInputMethodList = systemService.getEnabledInputMethodList();
                                    Intrinsics.checkNotNullExpressionValue(enabledInputMethodList, "getEnabledInputMethodList(...)");
                                    // Whether this app's keyboard is among the enabled input methods.
                                    boolean imeEnabled;
                                    // The labelled blocks set imeEnabled true as soon as any
                                    // enabled input method's package equals the host's. An empty
                                    // list, or a list with no match, falls through to false.
                                    found: {
                                        search: {
                                            if (!enabledInputMethodList.isEmpty()) {
                                                Iterator<InputMethodInfo> iterator = enabledInputMethodList.iterator();
                                                do {
                                                    if (!iterator.hasNext()) {
                                                        break search;
                                                    }
                                                } while (!Intrinsics.areEqual(iterator.next().getPackageName(),
                                                        hostActivity.getPackageName()));
                                                imeEnabled = true;
                                                break found;
                                            }
                                        }
                                        imeEnabled = false;
                                    }
                                    // Whether this app's keyboard is the current default input method.
                                    String storedIme = Settings.Secure.getString(hostActivity.getContentResolver(),
                                            "default_input_method");
                                    // A missing setting becomes an empty string before the prefix
                                    // test, so a null never reaches startsWith.
                                    String defaultIme = storedIme == null ? "" : storedIme;
                                    String packageName = hostActivity.getPackageName();
                                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                                    // Prefix test on the stored component name. For example, a
                                    // stored value "com.example.kb/.Ime" with package
                                    // "com.example.kb" gives true.
                                    boolean startsWith = defaultIme.startsWith(packageName);
                                    LoadedFontFamily rowStyle;
                                    KeyboardPrefs rowPrefs;
                                    SettingsActivity activity;
                                    // Both checks are redone on every pass that reaches the main
                                    // screen, so returning from system settings shows current
                                    // values once the content recomposes.
                                    KeyboardSettingsContent setupContent = new KeyboardSettingsContent(imeEnabled, startsWith, palette, rowStyle = bodyStyle, rowPrefs = settingsPrefs, activity = hostActivity,
                                            systemService);
                                    KeywardScreens.DefaultWordFooter("Set up", palette, rowStyle, ComposableLambdaKt.rememberComposableLambda(1301087878, true, setupContent, composer, 0), composer);
                                    MutableIntState scrollIndexRef;
                                    ScrollState scrollRef;
                                    // The Typing group gets the scroll object and scrollIndex,
                                    // along with wordsState and the Status cell, so its rows can
                                    // open the words screen and record where the list was.
                                    KeywardScreens.DefaultWordFooter("Typing", palette, rowStyle,
                                            ComposableLambdaKt.rememberComposableLambda(-696460419, true,
                                            new SettingsListContent(rowPrefs, palette, rowStyle, activity, scrollIndexRef = scrollIndex, scrollRef = scroll, wordsState, openLicenseState), composer, 0),
                                            composer);
                                    // Nests a mode-1 instance that shares modeState, linking the
                                    // theme buttons two levels down to the palette computed at the
                                    // top.
                                    KeywardScreens.DefaultWordFooter("Feel", palette, rowStyle,
                                            ComposableLambdaKt.rememberComposableLambda(813561406, true, new SettingsScreenContent(palette, rowStyle, rowPrefs, activity, modeState, 1), composer, 0), composer);
                                    // PrivacyContent variant 0 draws the "Try it" group and
                                    // variant 1 the "Your privacy" group.
                                    KeywardScreens.DefaultWordFooter("Try it", palette, rowStyle, ComposableLambdaKt.rememberComposableLambda(-1971384065, true, new PrivacyContent(palette, rowStyle, 0), composer, 0), composer);
                                    KeywardScreens.DefaultWordFooter("Your privacy", palette, rowStyle, ComposableLambdaKt.rememberComposableLambda(-461362240, true, new PrivacyContent(palette, rowStyle, 1), composer, 0), composer);
                                    KeywardScreens.DefaultWordFooter("About", palette, rowStyle, ComposableLambdaKt.rememberComposableLambda(1048659585, true, new AboutContent(palette, titleStyle, rowStyle), composer, 0), composer);
                                    Role role = new Role(0);
                                    composer.startReplaceGroup(-1746271574);
                                    // The licenses action is rebuilt when scrollIndex, scroll or
                                    // learnOpen changes. AuthResultTask variant 0 gets the scroll
                                    // state along with learnOpen.
                                    boolean licensesChanged = composer.changed(scrollIndexRef) | composer.changed(scrollRef) | composer.changed(learnOpen);
                                    Object licensesCell = composer.rememberedValue();
                                    if (licensesChanged || licensesCell == emptyMarker) {
                                        licensesCell = new AuthResultTask(scrollRef, scrollIndexRef, learnOpen, 0);
                                        composer.updateRememberedValue(licensesCell);
                                    }
                                    Function0 openLicenses = (Function0) licensesCell;
                                    composer.endReplaceGroup();
                                    // Opens the license list through the task above; the role and
                                    // content description go with the action button.
                                    KeywardScreens.ActionRow("Open source licenses",
                                            "The free software Keyward is built with, and its licenses.", "Open", palette,
                                            rowStyle, 0, role, "Open the licenses", openLicenses, composer, 12583350, 32);
                                    // The Tuning row, in its own group; its action opens the
                                    // Tuning screen through openingLicenses.
                                    composer.startReplaceGroup(-1388369524);
                                    composer.startReplaceGroup(5004770);
                                    Object openTuningCell = composer.rememberedValue();
                                    if (openTuningCell == emptyMarker) {
                                        openTuningCell = new ResetStateTask(openingLicenses, 7);
                                        composer.updateRememberedValue(openTuningCell);
                                    }
                                    composer.endReplaceGroup();
                                    KeywardScreens.ActionRow("Tuning", "Fine-tune how the keys press, pop and buzz.", "Open", palette, rowStyle, 0, role, "Open tuning", (Function0) openTuningCell, composer, 12583350, 32);
                                    composer.endReplaceGroup();
                                    // Footer is the last child of the column on the main screen
                                    // only.
                                    KeywardScreens.AboutCard(palette, titleStyle, rowStyle, composer, 0);
                                    composer.endReplaceGroup();
                                }
                            }
                        }
                        // Pairs with the composer.startReusableNode() before the column; it closes
                        // the column after whichever sub-screen was drawn.
                        composer.endNode();
                    }
                    // Same result as the other modes, whether or not the pass was skipped.
                    return unit;
                }
        }
    }
}
