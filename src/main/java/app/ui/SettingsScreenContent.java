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

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.common.Setter;
import app.theme.Palettes;
import app.theme.ScarletPalette;
import app.theme.ThemeMode;
import app.tuning.Sheets;

import util.IndexedLambda;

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
    public final D0.o_2 navigator;
    /**
     * In modes 0 and 1 an E.c0_2 holding the current ThemeMode. In mode 2 it is cast to D0.o_2 and
     * used as the title style.
     */
    public final Object stateHolder;

    /**
     * Full-screen form. stateHolder here is the title style, not a ThemeMode cell.
     */
    public SettingsScreenContent(SettingsActivity activity, WordDictionary state, KeyboardPrefs prefs, D0.o_2 navigator, D0.o_2 stateHolder, List items) {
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
    public SettingsScreenContent(ScarletPalette palette, D0.o_2 navigator, KeyboardPrefs prefs, SettingsActivity activity, E.c0_2 stateHolder, int mode) {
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
        Q.m_2 base = Q.m_2.a;
        KeyboardPrefs prefs = this.prefs;
        Object stateHolder = this.stateHolder;
        Object state = this.state;
        // A value read back from the composer that is identical to this object makes the code
        // build a fresh value and store it. Every cached slot below tests against it.
        E.X_2 emptyMarker = E.k_2.a;
        // Returned by every mode; i has no other result.
        Unit unit = Unit.INSTANCE;
        // Each case repeats the same skip test on flagsArg before doing any work, so a skipped
        // pass draws nothing at all.
        switch (this.mode) {
            case 0:
                {
                    E.q_2 composer = (E.q_2) composerArg;
                    // Only the low two bits matter. For example, flags 6 gives 6 & 3 = 2, and if
                    // composer.y() also holds only composer.O() runs. Flags 3 or 0 always draws.
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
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
                            E.c0_2 modeState = (E.c0_2) stateHolder;
                            // Identity comparison of enum values. Exactly one button is marked
                            // selected as long as modeState holds one of the three modes.
                            boolean selected = (ThemeMode) modeState.getValue() == themeMode;
                            composer.T(-1224400529);
                            boolean modeChanged = composer.e(themeMode.ordinal());
                            KeyboardPrefs loopPrefs = this.prefs;
                            // The non-short-circuit | makes every composer key call run on every
                            // pass. Changing it to || would skip the later calls whenever an
                            // earlier one is true.
                            boolean prefsChanged = modeChanged | composer.i(loopPrefs);
                            SettingsActivity activity = this.activity;
                            boolean changed = prefsChanged | composer.i(activity);
                            Object action = composer.I();
                            if (changed || action == emptyMarker) {
                                // Rebuilt per button when its mode ordinal, prefs or activity
                                // changes. The trailing 1 selects ActionTask's variant for theme
                                // choices, and modeState lets the task update the shared cell.
                                action = new ActionTask(themeMode, loopPrefs, activity, modeState, 1);
                                composer.c0(action);
                            }
                            Function0 onSelect = (Function0) action;
                            composer.q(false);
                            // The label comes from the pair; the palette is this instance's state,
                            // cast here because mode 0 is only built with a ScarletPalette.
                            KeywardScreens.PillButton(label, selected, (ScarletPalette) state, navigator, false, true, false, null, onSelect, composer, 196608, 208);
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    E.q_2 composer = (E.q_2) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // Mode 1 is only built with a ScarletPalette, so state is cast as one.
                        ScarletPalette palette = (ScarletPalette) state;
                        D0.o_2 navigator = this.navigator;
                        E.c0_2 modeState = (E.c0_2) stateHolder;
                        D0.o_2 typography;
                        // Nests a mode-0 instance built from this instance's fields. The theme
                        // buttons therefore write into the same modeState that the full screen
                        // reads to choose its palette.
                        KeywardScreens.OptionGroup("Theme", palette, typography = navigator, M.j_2.d(-205743821, new SettingsScreenContent(palette, typography, this.prefs, this.activity, modeState, 0), composer), composer, 3078);
                        // Read straight from SharedPreferences on every pass, default false. The
                        // switch therefore shows the stored value after each recomposition rather
                        // than a cached copy.
                        boolean soundOn = prefs.prefs.getBoolean("sound", false);
                        composer.T(5004770);
                        boolean soundChanged = composer.i(prefs);
                        Object onSound = composer.I();
                        if (soundChanged || onSound == emptyMarker) {
                            // PrefSetter variant 0 goes with the "sound" switch and variant 1 with
                            // "vibrate". Each is rebuilt only when prefs changes.
                            onSound = new PrefSetter(prefs, 0);
                            composer.c0(onSound);
                        }
                        Function1 onSoundChange = (Function1) onSound;
                        composer.q(false);
                        KeywardScreens.WordEditor("Key sound", null, soundOn, palette, typography, onSoundChange, composer, 54);
                        boolean vibrateOn = prefs.prefs.getBoolean("vibrate", false);
                        composer.T(5004770);
                        boolean vibrateChanged = composer.i(prefs);
                        Object onVibrate = composer.I();
                        if (vibrateChanged || onVibrate == emptyMarker) {
                            onVibrate = new PrefSetter(prefs, 1);
                            composer.c0(onVibrate);
                        }
                        Function1 onVibrateChange = (Function1) onVibrate;
                        composer.q(false);
                        KeywardScreens.WordEditor("Key vibration", null, vibrateOn, palette, typography, onVibrateChange, composer, 54);
                        composer.T(1849434622);
                        // Created once from prefs.keyHeight() and never keyed. While the slot
                        // holds a value, a height stored elsewhere is not reread, and the height
                        // section and preview both work from this cell.
                        Object heightCell = composer.I();
                        if (heightCell == emptyMarker) {
                            int height = prefs.keyHeight();
                            E.i0_2 created = new E.i0_2(height);
                            composer.c0(created);
                            heightCell = created;
                        }
                        E.i0_2 heightState = (E.i0_2) heightCell;
                        composer.q(false);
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
                        KeywardScreens.OptionGroup("Key height", palette, typography, M.j_2.d(1161155804, new HeightSizeContent(tallScreen, palette, typography, this.prefs, heightState), composer), composer, 3078);
                        composer.T(1849434622);
                        Object letterCell = composer.I();
                        if (letterCell == emptyMarker) {
                            // Created once from prefs.letterPopup(). The switch callback below
                            // gets the cell so it can keep it and the preference in step.
                            letterCell = E.b_2.p(prefs.letterPopup());
                            composer.c0(letterCell);
                        }
                        E.U0_2 letterEnabled = (E.c0_2) letterCell;
                        composer.q(false);
                        composer.T(148505014);
                        // The letter switch is drawn only when the smallest width is below 600;
                        // otherwise its group is entered and left with nothing inside.
                        if (tallScreen) {
                            boolean letterBubble = (Boolean) letterEnabled.getValue();
                            composer.T(-1633490746);
                            boolean letterChanged = composer.i(prefs);
                            Object onLetter = composer.I();
                            if (letterChanged || onLetter == emptyMarker) {
                                // ActionLambda variant 1 gets both prefs and the letterEnabled
                                // cell, and is rebuilt only when prefs changes.
                                onLetter = new ActionLambda(1, prefs, letterEnabled);
                                composer.c0(onLetter);
                            }
                            Function1 onLetterChange = (Function1) onLetter;
                            composer.q(false);
                            KeywardScreens.WordEditor("Show the letter above your finger",
                                    "A bubble with the letter you're pressing, above your thumb.", letterBubble, palette, typography,
                                    onLetterChange, composer, 54);
                        }
                        composer.q(false);
                        // Builds the padded box that holds the keyboard preview.
                        Q.p_2 padded = androidx.compose.foundation.layout.b_2.e(base, 4, 0.0F, 13);
                        m0.w_2 measurePolicy = r.m_2.d(Q.c_2.d, false);
                        int keyHash = composer.O_3;
                        E.p0_2 compositionLocals = composer.m();
                        Q.p_2 materialized = Q.a_2.c(composer, padded);
                        o0.i_2.c.getClass();
                        o0.g_2 constructor = o0.h_2.b;
                        composer.V();
                        // Same node sequence as the column in the default branch: composer.N
                        // chooses between composer.l(constructor) and composer.f0(), then measure
                        // policy, locals, key hash and modifier are set in that order.
                        if (composer.N) {
                            composer.l(constructor);
                        } else {
                            composer.f0();
                        }
                        E.b_2.t(o0.h_2.f, composer, measurePolicy);
                        E.b_2.t(o0.h_2.e, composer, compositionLocals);
                        o0.f_2 setKeyHash = o0.h_2.g;
                        // The key hash is written only when composer.N holds or the stored value
                        // differs from keyHash.
                        if (composer.N || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            L.c_2.j(keyHash, composer, keyHash, setKeyHash);
                        }
                        E.b_2.t(o0.h_2.d, composer, materialized);
                        // The bubble shows only when the setting is on and the width test passed.
                        // For example, letterEnabled true on an 800dp-wide screen still passes
                        // false.
                        KeywardScreens.NativeViewHost(palette, heightState.h(), (Boolean) letterEnabled.getValue() && tallScreen, composer, 0);
                        // composer.q(true) follows the preview and pairs with the composer.V()
                        // made before the box.
                        composer.q(true);
                    }
                    return unit;
                }
            default:
                {
                    E.q_2 composer = (E.q_2) composerArg;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && composer.y()) {
                        composer.O();
                    } else {
                        // The ThemeMode cell is created once from prefs.themeMode(). It is the
                        // modeState later handed to the Feel group and through it to the theme
                        // buttons.
                        composer.T(1849434622);
                        Object modeCell = composer.I();
                        if (modeCell == emptyMarker) {
                            modeCell = E.b_2.p(prefs.themeMode());
                            composer.c0(modeCell);
                        }
                        E.c0_2 modeState = (E.c0_2) modeCell;
                        composer.q(false);
                        // Read from the configuration local so that a system night-mode switch
                        // changes uiMode and feeds the palette key below.
                        int uiMode = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).uiMode;
                        ThemeMode value = (ThemeMode) modeState.getValue();
                        composer.T(-1633490746);
                        boolean modeChanged = composer.e(value.ordinal());
                        // The palette is rebuilt when the chosen mode or uiMode changes. For
                        // example, staying on SYSTEM while the device turns dark changes only
                        // uiMode, and that alone recomputes the palette.
                        boolean paletteChanged = composer.e(uiMode) | modeChanged;
                        Object paletteCell = composer.I();
                        if (paletteChanged || paletteCell == emptyMarker) {
                            ScarletPalette defaultPalette = Palettes.darkPalette;
                            // The palette comes from the current mode only; uiMode serves just as
                            // a key here.
                            paletteCell = Palettes.paletteFor((ThemeMode) modeState.getValue());
                            composer.c0(paletteCell);
                        }
                        ScarletPalette palette = (ScarletPalette) paletteCell;
                        composer.q(false);
                        Boolean dark = palette.dark;
                        composer.T(-1633490746);
                        // StatusBarAppearance is rebuilt when the palette or host activity changes
                        // and is handed to E.b_2.e with palette.dark as the last argument.
                        boolean paletteKey = composer.g(palette);
                        SettingsActivity hostActivity = activity;
                        boolean statusBarChanged = paletteKey | composer.i(hostActivity);
                        Object statusBarCell = composer.I();
                        if (statusBarChanged || statusBarCell == emptyMarker) {
                            statusBarCell = new StatusBarAppearance(palette, hostActivity, null);
                            composer.c0(statusBarCell);
                        }
                        kotlin.jvm.functions.Function2 statusBar = (kotlin.jvm.functions.Function2) statusBarCell;
                        composer.q(false);
                        E.b_2.e(statusBar, composer, dark);
                        composer.T(1849434622);
                        Object openingCell = composer.I();
                        if (openingCell == emptyMarker) {
                            // Starts false. When true, it selects the "tuning" screen name and the
                            // Tuning sub-screen.
                            openingCell = E.b_2.p(Boolean.FALSE);
                            composer.c0(openingCell);
                        }
                        E.c0_2 openingLicenses = (E.c0_2) openingCell;
                        composer.q(false);
                        composer.T(1849434622);
                        Object openLicenseCell = composer.I();
                        if (openLicenseCell == emptyMarker) {
                            // Despite its name, this cell holds a Status (read back at the words
                            // screen) and starts null. WorkLaunchContinuation, StateSetter and the
                            // Typing group all share it.
                            openLicenseCell = E.b_2.p(null);
                            composer.c0(openLicenseCell);
                        }
                        E.c0_2 openLicenseState = (E.c0_2) openLicenseCell;
                        composer.q(false);
                        composer.T(-1633490746);
                        WordDictionary dictionary = (WordDictionary) state;
                        boolean dictionaryChanged = composer.i(dictionary);
                        Object dictionaryCell = composer.I();
                        if (dictionaryChanged || dictionaryCell == emptyMarker) {
                            // Rebuilt only when the dictionary changes, and handed on with unit as
                            // its key argument.
                            dictionaryCell = new WorkLaunchContinuation(dictionary, openLicenseState, null);
                            composer.c0(dictionaryCell);
                        }
                        Function2 dictionaryEffect = (Function2) dictionaryCell;
                        composer.q(false);
                        E.b_2.e(dictionaryEffect, composer, unit);
                        composer.T(1849434622);
                        Object wordsOpenCell = composer.I();
                        if (wordsOpenCell == emptyMarker) {
                            // Starts false. Its value, not the wordsState cell, is what
                            // KeywardScreens.WordListScreen receives, and ActionTask gets the
                            // cell itself.
                            wordsOpenCell = E.b_2.p(Boolean.FALSE);
                            composer.c0(wordsOpenCell);
                        }
                        E.c0_2 wordsOpen = (E.c0_2) wordsOpenCell;
                        composer.q(false);
                        Object[] tuningKeys = new Object[0];
                        composer.T(1849434622);
                        Object saverOneCell = composer.I();
                        if (saverOneCell == emptyMarker) {
                            saverOneCell = new ClearPrefsTask(0);
                            composer.c0(saverOneCell);
                        }
                        Function0 saverOne = (Function0) saverOneCell;
                        composer.q(false);
                        // tuningOpen, learnOpen, wordsState, the index cell and scrollIndex all
                        // come from g0.c_2.J with an empty key array. Each has a ClearPrefsTask
                        // whose number, 0 to 4, differs per state and is built once.
                        E.c0_2 tuningOpen = (E.c0_2) g0.c_2.J(tuningKeys, null, saverOne, composer, 3072, 6);
                        Object[] learnKeys = new Object[0];
                        composer.T(1849434622);
                        Object saverTwoCell = composer.I();
                        if (saverTwoCell == emptyMarker) {
                            saverTwoCell = new ClearPrefsTask(1);
                            composer.c0(saverTwoCell);
                        }
                        Function0 saverTwo = (Function0) saverTwoCell;
                        composer.q(false);
                        E.c0_2 learnOpen = (E.c0_2) g0.c_2.J(learnKeys, null, saverTwo, composer, 3072, 6);
                        Object[] wordsKeys = new Object[0];
                        composer.T(1849434622);
                        Object saverThreeCell = composer.I();
                        if (saverThreeCell == emptyMarker) {
                            saverThreeCell = new ClearPrefsTask(2);
                            composer.c0(saverThreeCell);
                        }
                        Function0 saverThree = (Function0) saverThreeCell;
                        composer.q(false);
                        E.c0_2 wordsState = (E.c0_2) g0.c_2.J(wordsKeys, null, saverThree, composer, 3072, 6);
                        composer.T(-1224400529);
                        // Keyed only on tuningOpen and dictionary. wordsOpen and openLicenseState
                        // come from slots built only once, so they never change and need no key.
                        boolean backActionChanged = composer.g(tuningOpen) | composer.i(dictionary);
                        Object backActionCell = composer.I();
                        if (backActionChanged || backActionCell == emptyMarker) {
                            backActionCell = new ActionTask(dictionary, wordsOpen, tuningOpen, openLicenseState);
                            composer.c0(backActionCell);
                        }
                        Function0 backAction = (Function0) backActionCell;
                        composer.q(false);
                        E.U0_2 wordsFlag = wordsOpen;
                        Object[] indexKeys = new Object[0];
                        composer.T(1849434622);
                        Object saverFourCell = composer.I();
                        if (saverFourCell == emptyMarker) {
                            saverFourCell = new ClearPrefsTask(3);
                            composer.c0(saverFourCell);
                        }
                        Function0 saverFour = (Function0) saverFourCell;
                        composer.q(false);
                        // Though named heightState, this cell holds the open license's index. It
                        // feeds the lookup below, the "license N" screen name, and the reset
                        // through Setter(2).
                        E.i0_2 heightState = (E.i0_2) g0.c_2.J(indexKeys, null, saverFour, composer, 3072, 6);
                        List licenses = TextWrapper.LICENSES;
                        // Derived from the index and TextWrapper.LICENSES. A null result is
                        // treated everywhere below as no single license being open.
                        LicensedPart openLicense = (LicensedPart) CollectionsKt.getOrNull(licenses, heightState.h());
                        boolean openingShown = (Boolean) openingLicenses.getValue();
                        composer.T(5004770);
                        Object closeOpeningCell = composer.I();
                        if (closeOpeningCell == emptyMarker) {
                            closeOpeningCell = new ResetStateTask(openingLicenses, 2);
                            composer.c0(closeOpeningCell);
                        }
                        Function0 closeOpening = (Function0) closeOpeningCell;
                        composer.q(false);
                        // Passes whether the tuning screen is up together with a ResetStateTask
                        // (variant 2) over openingLicenses; the 48 flag marks the task as stable.
                        a.a_2.a(openingShown, closeOpening, composer, 48);
                        boolean wordsVisible = (Boolean) wordsState.getValue();
                        composer.T(5004770);
                        boolean wordsKey = composer.g(wordsState);
                        Object closeWordsCell = composer.I();
                        if (wordsKey || closeWordsCell == emptyMarker) {
                            closeWordsCell = new ResetStateTask(wordsState, 3);
                            composer.c0(closeWordsCell);
                        }
                        Function0 closeWords = (Function0) closeWordsCell;
                        composer.q(false);
                        // The same pairing for the words screen, with a task rebuilt when
                        // wordsState changes.
                        a.a_2.a(wordsVisible, closeWords, composer, 0);
                        androidx.lifecycle.v_2 owner = (androidx.lifecycle.v_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                        composer.T(-1746271574);
                        boolean lifecycleKeys = composer.i(hostActivity) | composer.g(wordsState) | composer.i(owner);
                        Object lifecycleCell = composer.I();
                        if (lifecycleKeys || lifecycleCell == emptyMarker) {
                            // EffectHandler variant 0 is rebuilt when the activity, wordsState or
                            // lifecycle owner changes, and is passed to E.b_2.c keyed on that
                            // owner.
                            lifecycleCell = new EffectHandler(owner, hostActivity, wordsState, 0);
                            composer.c0(lifecycleCell);
                        }
                        Function1 onLifecycle = (Function1) lifecycleCell;
                        composer.q(false);
                        E.b_2.c(owner, onLifecycle, composer);
                        Boolean wordsShown = (Boolean) wordsState.getValue();
                        boolean wordsShownValue = wordsShown;
                        composer.T(-1746271574);
                        boolean wordsEffectChanged = composer.h(wordsShownValue) | composer.i(hostActivity) | composer.i(dictionary);
                        Object wordsEffectCell = composer.I();
                        if (wordsEffectChanged || wordsEffectCell == emptyMarker) {
                            // ActivityEffectHandler captures the current boolean. Because E.b_2.c
                            // is keyed on wordsShown, each flip of the words screen supplies a
                            // fresh handler with the new value.
                            wordsEffectCell = new ActivityEffectHandler(wordsShownValue, hostActivity, dictionary);
                            composer.c0(wordsEffectCell);
                        }
                        Function1 onWordsShown = (Function1) wordsEffectCell;
                        composer.q(false);
                        E.b_2.c(wordsShown, onWordsShown, composer);
                        // licensesBack and licenseBack never hold together. With the license list
                        // open and nothing picked, only closeLearn applies; once a license is
                        // picked, only the index reset applies.
                        boolean licensesBack = (Boolean) learnOpen.getValue() && openLicense == null;
                        composer.T(5004770);
                        boolean learnChanged = composer.g(learnOpen);
                        Object closeLearnCell = composer.I();
                        if (learnChanged || closeLearnCell == emptyMarker) {
                            closeLearnCell = new ResetStateTask(learnOpen, 4);
                            composer.c0(closeLearnCell);
                        }
                        Function0 closeLearn = (Function0) closeLearnCell;
                        composer.q(false);
                        a.a_2.a(licensesBack, closeLearn, composer, 0);
                        boolean licenseBack = openLicense != null;
                        composer.T(5004770);
                        boolean indexChanged = composer.g(heightState);
                        Object closeLicenseCell = composer.I();
                        if (indexChanged || closeLicenseCell == emptyMarker) {
                            // Setter variant 2 acts on the index cell and is rebuilt when that
                            // cell changes.
                            closeLicenseCell = new Setter(2, heightState);
                            composer.c0(closeLicenseCell);
                        }
                        Function0 closeLicense = (Function0) closeLicenseCell;
                        composer.q(false);
                        a.a_2.a(licenseBack, closeLicense, composer, 0);
                        m.j0_2 scroll = androidx.compose.foundation.a_2.d(composer);
                        Object[] scrollKeys = new Object[0];
                        composer.T(1849434622);
                        Object saverFiveCell = composer.I();
                        if (saverFiveCell == emptyMarker) {
                            saverFiveCell = new ClearPrefsTask(4);
                            composer.c0(saverFiveCell);
                        }
                        Function0 saverFive = (Function0) saverFiveCell;
                        composer.q(false);
                        // Remembered scroll index for the main screen. It is shared with the
                        // Typing group and the licenses action so they can record or use a
                        // position.
                        E.i0_2 scrollIndex = (E.i0_2) g0.c_2.J(scrollKeys, null, saverFive, composer, 3072, 6);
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
                            screen = "license " + heightState.h();
                        } else if ((Boolean) learnOpen.getValue()) {
                            screen = "licenses";
                        } else {
                            screen = "main";
                        }
                        Object[] screenKeys = new Object[0];
                        composer.T(5004770);
                        boolean screenChanged = composer.g(screen);
                        Object screenInitCell = composer.I();
                        if (screenChanged || screenInitCell == emptyMarker) {
                            // Setter variant 3 holds the current screen name and is rebuilt
                            // whenever the name changes; it is the third argument to the call that
                            // makes screenState.
                            screenInitCell = new Setter(3, screen);
                            composer.c0(screenInitCell);
                        }
                        Function0 screenInit = (Function0) screenInitCell;
                        composer.q(false);
                        E.c0_2 screenState = (E.c0_2) g0.c_2.J(screenKeys, null, screenInit, composer, 0, 6);
                        composer.T(-1224400529);
                        // The scroll effect is rebuilt when the name, its state cell, the scroll
                        // object or scrollIndex changes, and is then passed on keyed by the screen
                        // name.
                        boolean scrollEffectChanged = composer.g(screen) | composer.g(screenState) | composer.g(scroll) | composer.g(scrollIndex);
                        Object scrollEffectCell = composer.I();
                        if (scrollEffectChanged || scrollEffectCell == emptyMarker) {
                            scrollEffectCell = new ProcessStateUpdater(screen, scroll, screenState, scrollIndex);
                            composer.c0(scrollEffectCell);
                        }
                        kotlin.jvm.functions.Function2 scrollEffect = (kotlin.jvm.functions.Function2) scrollEffectCell;
                        composer.q(false);
                        E.b_2.e(scrollEffect, composer, screen);
                        // Column modifier chain: fills with the palette background, then makes the
                        // content scroll with scroll and applies padding.
                        Q.p_2 screenModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.e(Q.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                                X.y_2.c(palette.bg), X.y_2.a_3), new r.g0_2(3)), scroll), 24);
                        r.H_2 arrangement = r.i_2.a;
                        // Vertical column whose children are the title rows and sections below.
                        r.s_2 columnPolicy = r.q_2.a(new r.e_2(18), composer, 6);
                        int keyHash = composer.O_3;
                        E.p0_2 locals = composer.m();
                        Q.p_2 materialized = Q.a_2.c(composer, screenModifier);
                        o0.i_2.c.getClass();
                        o0.g_2 nodeConstructor = o0.h_2.b;
                        composer.V();
                        // Same node sequence as the preview box in mode 1, reusing nodeConstructor
                        // and the four setters named here for the rows inside.
                        if (composer.N) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.f0();
                        }
                        o0.f_2 setMeasurePolicy = o0.h_2.f;
                        E.b_2.t(setMeasurePolicy, composer, columnPolicy);
                        o0.f_2 setLocals = o0.h_2.e;
                        E.b_2.t(setLocals, composer, locals);
                        o0.f_2 setKeyHash = o0.h_2.g;
                        if (composer.N || !Intrinsics.areEqual(composer.I(), keyHash)) {
                            L.c_2.j(keyHash, composer, keyHash, setKeyHash);
                        }
                        o0.f_2 setModifier = o0.h_2.d;
                        E.b_2.t(setModifier, composer, materialized);
                        // Every path through the branches below makes as many composer.q calls as
                        // composer.T calls, and ends with the q(true) after the branches. Keep
                        // that count equal when adding or moving a branch.
                        composer.T(-97759046);
                        composer.T(-1388635155);
                        boolean licensesShown = (Boolean) learnOpen.getValue();
                        Q.g_2 rowAlignment = Q.c_2.n;
                        D0.o_2 bodyStyle = navigator;
                        D0.o_2 titleStyle = (D0.o_2) stateHolder;
                        int titleColor = palette.text;
                        // The drawn screen is chosen in the order learnOpen, wordsState,
                        // openingLicenses, then main. This differs from the order used for the
                        // screen name above.
                        if (licensesShown) {
                            r.X_2 rowPolicy = r.W_2.a(new r.e_2(12), rowAlignment, composer, 54);
                            int rowKeyHash = composer.O_3;
                            E.p0_2 rowLocals = composer.m();
                            Q.p_2 rowModifier = Q.a_2.c(composer, base);
                            composer.V();
                            if (composer.N) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.f0();
                            }
                            E.b_2.t(setMeasurePolicy, composer, rowPolicy);
                            E.b_2.t(setLocals, composer, rowLocals);
                            if (composer.N || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                                L.c_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            E.b_2.t(setModifier, composer, rowModifier);
                            // Shows the picked license's name, or the list heading when none is
                            // picked.
                            String title = openLicense != null ? openLicense.name : "Open source licenses";
                            long titleColorValue = X.y_2.c(titleColor);
                            long titleSize = E1.a_2.E(30);
                            if (!(1.0F > 0.0)) {
                                s.a_2.a("invalid weight; must be greater than zero");
                            }
                            // A weight of 1 with fill makes the title take the row's remaining
                            // width, so the Back button sits after it at its own size.
                            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                            composer.T(1849434622);
                            Object semanticsCell = composer.I();
                            if (semanticsCell == emptyMarker) {
                                // IndexedLambda(3) is built once and passed as the title's
                                // semantics argument; the words screen uses IndexedLambda(4).
                                semanticsCell = new IndexedLambda(3);
                                composer.c0(semanticsCell);
                            }
                            Function1 titleSemantics = (Function1) semanticsCell;
                            composer.q(false);
                            B.L_2.a(title, w0.k_2.a(element, false, titleSemantics), titleColorValue, titleSize, null, titleStyle, 0L, 0L, 0, false, 0, 0, null,
                                    composer, 3072, 0, 130992);
                            composer.T(-1746271574);
                            // Back is rebuilt when the picked license, the index cell or learnOpen
                            // changes. AuthResultTask variant 2 gets all three, so it can handle
                            // both the detail and the list case.
                            boolean backChanged = composer.g(openLicense) | composer.g(heightState) | composer.g(learnOpen);
                            Object backCell = composer.I();
                            if (backChanged || backCell == emptyMarker) {
                                backCell = new AuthResultTask(openLicense, heightState, learnOpen, 2);
                                composer.c0(backCell);
                            }
                            Function0 onBack = (Function0) backCell;
                            composer.q(false);
                            KeywardScreens.PillButton("Back", false, palette, bodyStyle, false, false, false, null, onBack, composer, 54, 240);
                            composer.q(true);
                            // With a license picked, only its detail is drawn; otherwise the list
                            // is drawn and picking an item goes through MultiCallback.
                            if (openLicense != null) {
                                composer.T(-1388618355);
                                KeywardScreens.LicenseText(openLicense, palette, bodyStyle, composer, 0);
                                composer.q(false);
                            } else {
                                composer.T(-1388617165);
                                composer.T(5004770);
                                boolean licenseIndexChanged = composer.g(heightState);
                                Object openCell = composer.I();
                                if (licenseIndexChanged || openCell == emptyMarker) {
                                    // MultiCallback variant 3 gets the index cell, so picking from
                                    // the list feeds the same cell the lookup above reads.
                                    openCell = new MultiCallback(3, heightState);
                                    composer.c0(openCell);
                                }
                                Function1 onOpenLicense = (Function1) openCell;
                                composer.q(false);
                                KeywardScreens.LicenseList(palette, bodyStyle, onOpenLicense, composer, 0);
                                composer.q(false);
                            }
                            composer.q(false);
                            composer.q(false);
                        } else {
                            composer.q(false);
                            composer.T(-1388612230);
                            boolean wordsScreenShown = (Boolean) wordsState.getValue();
                            KeyboardPrefs settingsPrefs = this.prefs;
                            // Words screen; its title row has the same layout as the licenses
                            // title row.
                            if (wordsScreenShown) {
                                r.X_2 rowPolicy = r.W_2.a(new r.e_2(12), rowAlignment, composer, 54);
                                int rowKeyHash = composer.O_3;
                                E.p0_2 rowLocals = composer.m();
                                Q.p_2 rowModifier = Q.a_2.c(composer, base);
                                composer.V();
                                if (composer.N) {
                                    composer.l(nodeConstructor);
                                } else {
                                    composer.f0();
                                }
                                E.b_2.t(setMeasurePolicy, composer, rowPolicy);
                                E.b_2.t(setLocals, composer, rowLocals);
                                if (composer.N || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                                    L.c_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                }
                                E.b_2.t(setModifier, composer, rowModifier);
                                long titleColorValue = X.y_2.c(titleColor);
                                long titleSize = E1.a_2.E(30);
                                if (!(1.0F > 0.0)) {
                                    s.a_2.a("invalid weight; must be greater than zero");
                                }
                                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                                composer.T(1849434622);
                                Object semanticsCell = composer.I();
                                if (semanticsCell == emptyMarker) {
                                    semanticsCell = new IndexedLambda(4);
                                    composer.c0(semanticsCell);
                                }
                                Function1 titleSemantics = (Function1) semanticsCell;
                                composer.q(false);
                                B.L_2.a("Your words", w0.k_2.a(element, false, titleSemantics), titleColorValue, titleSize, null, titleStyle, 0L, 0L, 0, false,
                                        0, 0, null, composer, 3078, 0, 130992);
                                composer.T(5004770);
                                boolean wordsChanged = composer.g(wordsState);
                                Object backCell = composer.I();
                                if (wordsChanged || backCell == emptyMarker) {
                                    // ResetStateTask variant 5 over wordsState backs out of this
                                    // screen and is rebuilt when wordsState changes.
                                    backCell = new ResetStateTask(wordsState, 5);
                                    composer.c0(backCell);
                                }
                                Function0 onBack = (Function0) backCell;
                                composer.q(false);
                                KeywardScreens.PillButton("Back", false, palette, bodyStyle, false, false, false, null, onBack, composer, 54, 240);
                                composer.q(true);
                                // Reads the shared Status cell. StateSetter variant 0 is built
                                // once and gets the same cell for writing back.
                                Status status = (Status) openLicenseState.getValue();
                                composer.T(5004770);
                                Object statusCell = composer.I();
                                if (statusCell == emptyMarker) {
                                    statusCell = new StateSetter(openLicenseState, 0);
                                    composer.c0(statusCell);
                                }
                                Function1 onStatus = (Function1) statusCell;
                                composer.q(false);
                                boolean wordsOpenValue = (Boolean) wordsFlag.getValue();
                                Boolean tuningValue = (Boolean) tuningOpen.getValue();
                                // The "learn" preference is read fresh each pass, default false.
                                boolean learnOn = settingsPrefs.prefs.getBoolean("learn", false);
                                composer.T(5004770);
                                boolean tuningChanged = composer.g(tuningOpen);
                                Object tuningCell = composer.I();
                                if (tuningChanged || tuningCell == emptyMarker) {
                                    // ResetStateTask variant 0 over tuningOpen is passed as the
                                    // last callback, and is rebuilt when tuningOpen changes.
                                    tuningCell = new ResetStateTask(tuningOpen, 0);
                                    composer.c0(tuningCell);
                                }
                                Function0 closeTuning = (Function0) tuningCell;
                                composer.q(false);
                                // backAction is the shared ActionTask built earlier, so this
                                // screen's actions can reach wordsOpen, tuningOpen and the Status
                                // cell.
                                KeywardScreens.WordListScreen(dictionary, status, onStatus, wordsOpenValue, tuningValue, backAction, learnOn, palette, bodyStyle, closeTuning, composer, 384);
                                composer.q(false);
                                composer.q(false);
                            } else {
                                composer.q(false);
                                composer.T(-1388592086);
                                // Tuning screen. Its title row passes the LayoutWeightElement
                                // directly, with no semantics wrapper.
                                if ((Boolean) openingLicenses.getValue()) {
                                    r.X_2 rowPolicy = r.W_2.a(r.i_2.a, rowAlignment, composer, 48);
                                    int rowKeyHash = composer.O_3;
                                    E.p0_2 rowLocals = composer.m();
                                    Q.p_2 rowModifier = Q.a_2.c(composer, base);
                                    composer.V();
                                    if (composer.N) {
                                        composer.l(nodeConstructor);
                                    } else {
                                        composer.f0();
                                    }
                                    E.b_2.t(setMeasurePolicy, composer, rowPolicy);
                                    E.b_2.t(setLocals, composer, rowLocals);
                                    if (composer.N || !Intrinsics.areEqual(composer.I(), rowKeyHash)) {
                                        L.c_2.j(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                    }
                                    E.b_2.t(setModifier, composer, rowModifier);
                                    long titleColorValue = X.y_2.c(titleColor);
                                    long titleSize = E1.a_2.E(30);
                                    if (!(1.0F > 0.0)) {
                                        s.a_2.a("invalid weight; must be greater than zero");
                                    }
                                    B.L_2.a("Tuning", new LayoutWeightElement(1.0F, true), titleColorValue, titleSize, null, titleStyle, 0L, 0L, 0,
                                            false, 0, 0, null, composer, 3078, 0, 130992);
                                    composer.T(5004770);
                                    Object backCell = composer.I();
                                    if (backCell == emptyMarker) {
                                        // ResetStateTask variant 1 over openingLicenses is built
                                        // once with no key; this is sound because that cell is
                                        // also created only once.
                                        backCell = new ResetStateTask(openingLicenses, 1);
                                        composer.c0(backCell);
                                    }
                                    Function0 onBack = (Function0) backCell;
                                    composer.q(false);
                                    KeywardScreens.PillButton("Back", false, palette, bodyStyle, false, false, false, null, onBack, composer, 100663350, 240);
                                    composer.q(true);
                                    // The panel gets only the palette and body style; it shares no
                                    // state cell with this screen.
                                    Sheets.tuningPanel(palette, bodyStyle, composer, 0);
                                    composer.q(false);
                                    composer.q(false);
                                } else {
                                    composer.q(false);
                                    // Main screen: header first, then the groups in fixed order.
                                    KeywardScreens.AboutHeader(palette, titleStyle, bodyStyle, composer, 0);
                                    composer.T(1849434622);
                                    Object resumeCell = composer.I();
                                    if (resumeCell == emptyMarker) {
                                        // Created once at 0. The collector below updates it, and
                                        // the read further down ties this content to it.
                                        resumeCell = new E.i0_2(0);
                                        composer.c0(resumeCell);
                                    }
                                    E.i0_2 scrollIndexState = (E.i0_2) resumeCell;
                                    composer.q(false);
                                    // The collector is rebuilt when the lifecycle object changes
                                    // and is passed on with the lifecycle as its key.
                                    androidx.lifecycle.x_2 lifecycle = ((androidx.lifecycle.v_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()))
                                            .a();
                                    composer.T(-1633490746);
                                    boolean lifecycleChanged = composer.i(lifecycle);
                                    Object collectorCell = composer.I();
                                    if (lifecycleChanged || collectorCell == emptyMarker) {
                                        collectorCell = new LifecycleStateCollector(lifecycle, scrollIndexState);
                                        composer.c0(collectorCell);
                                    }
                                    kotlin.jvm.functions.Function2 collectLifecycle = (kotlin.jvm.functions.Function2) collectorCell;
                                    composer.q(false);
                                    E.b_2.e(collectLifecycle, composer, lifecycle);
                                    // Read so that this content recomposes when the lifecycle collector updates it.
                                    scrollIndexState.h();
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
                                    D0.o_2 rowStyle;
                                    KeyboardPrefs rowPrefs;
                                    SettingsActivity activity;
                                    // Both checks are redone on every pass that reaches the main
                                    // screen, so returning from system settings shows current
                                    // values once the content recomposes.
                                    KeyboardSettingsContent setupContent = new KeyboardSettingsContent(imeEnabled, startsWith, palette, rowStyle = bodyStyle, rowPrefs = settingsPrefs, activity = hostActivity,
                                            systemService);
                                    KeywardScreens.DefaultWordFooter("Set up", palette, rowStyle, M.j_2.d(1301087878, setupContent, composer), composer);
                                    E.i0_2 scrollIndexRef;
                                    m.j0_2 scrollRef;
                                    // The Typing group gets the scroll object and scrollIndex,
                                    // along with wordsState and the Status cell, so its rows can
                                    // open the words screen and record where the list was.
                                    KeywardScreens.DefaultWordFooter("Typing", palette, rowStyle,
                                            M.j_2.d(-696460419,
                                            new SettingsListContent(rowPrefs, palette, rowStyle, activity, scrollIndexRef = scrollIndex, scrollRef = scroll, wordsState, openLicenseState), composer),
                                            composer);
                                    // Nests a mode-1 instance that shares modeState, linking the
                                    // theme buttons two levels down to the palette computed at the
                                    // top.
                                    KeywardScreens.DefaultWordFooter("Feel", palette, rowStyle,
                                            M.j_2.d(813561406, new SettingsScreenContent(palette, rowStyle, rowPrefs, activity, modeState, 1), composer), composer);
                                    // PrivacyContent variant 0 draws the "Try it" group and
                                    // variant 1 the "Your privacy" group.
                                    KeywardScreens.DefaultWordFooter("Try it", palette, rowStyle, M.j_2.d(-1971384065, new PrivacyContent(palette, rowStyle, 0), composer), composer);
                                    KeywardScreens.DefaultWordFooter("Your privacy", palette, rowStyle, M.j_2.d(-461362240, new PrivacyContent(palette, rowStyle, 1), composer), composer);
                                    KeywardScreens.DefaultWordFooter("About", palette, rowStyle, M.j_2.d(1048659585, new AboutContent(palette, titleStyle, rowStyle), composer), composer);
                                    w0.f_2 role = new w0.f_2(0);
                                    composer.T(-1746271574);
                                    // The licenses action is rebuilt when scrollIndex, scroll or
                                    // learnOpen changes. AuthResultTask variant 0 gets the scroll
                                    // state along with learnOpen.
                                    boolean licensesChanged = composer.g(scrollIndexRef) | composer.g(scrollRef) | composer.g(learnOpen);
                                    Object licensesCell = composer.I();
                                    if (licensesChanged || licensesCell == emptyMarker) {
                                        licensesCell = new AuthResultTask(scrollRef, scrollIndexRef, learnOpen, 0);
                                        composer.c0(licensesCell);
                                    }
                                    Function0 openLicenses = (Function0) licensesCell;
                                    composer.q(false);
                                    // Opens the license list through the task above; the role and
                                    // content description go with the action button.
                                    KeywardScreens.ActionRow("Open source licenses",
                                            "The free software Keyward is built with, and its licenses.", "Open", palette,
                                            rowStyle, 0, role, "Open the licenses", openLicenses, composer, 12583350, 32);
                                    // The Tuning row, in its own group; its action opens the
                                    // Tuning screen through openingLicenses.
                                    composer.T(-1388369524);
                                    composer.T(5004770);
                                    Object openTuningCell = composer.I();
                                    if (openTuningCell == emptyMarker) {
                                        openTuningCell = new ResetStateTask(openingLicenses, 7);
                                        composer.c0(openTuningCell);
                                    }
                                    composer.q(false);
                                    KeywardScreens.ActionRow("Tuning", "Fine-tune how the keys press, pop and buzz.", "Open", palette, rowStyle, 0, role, "Open tuning", (Function0) openTuningCell, composer, 12583350, 32);
                                    composer.q(false);
                                    // Footer is the last child of the column on the main screen
                                    // only.
                                    KeywardScreens.AboutCard(palette, titleStyle, rowStyle, composer, 0);
                                    composer.q(false);
                                }
                            }
                        }
                        // Pairs with the composer.V() before the column; it closes the column
                        // after whichever sub-screen was drawn.
                        composer.q(true);
                    }
                    // Same result as the other modes, whether or not the pass was skipped.
                    return unit;
                }
        }
    }
}
