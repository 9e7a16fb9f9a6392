/*
 * Compose UI functions for a keyboard app's settings pages: an about header and card, a license
 * list and license text, option groups, pill and row buttons, usage counters, a word toggle row, a
 * hosted Android view, and the learned-words page with search, save, remove and forget-all flows.
 * Every function follows one shape: it folds its arguments' change flags into a dirty mask, and it
 * runs only composer.skipToGroupEnd() when that mask and composer.getSkipping() allow. Otherwise it
 * builds layout nodes and remembered objects, and at the end it hands composer.endRestartGroup() a
 * scope object carrying the same arguments. WordListScreen is the main caller: it composes
 * StatusMessage, InterceptTextInput, PillButton and SavedWordCard, and SavedWordCard in turn uses
 * PillButton and WordItem. LicenseList builds on ActionRow and AboutCard on MakerInfo; state lives
 * in remembered slots rather than fields. The static helpers at the end build cards, blend color
 * channels, map store problems to messages and parse icon path data.
 */
package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.provider.Settings;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableElement;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updaters;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.LoadedFontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.graphics.PathParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import text.InterceptTextInputScope;
import theme.KeyboardStyles;
import app.theme.AccentColors;
import app.theme.ScarletPalette;
import util.IndexedLambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Abstract and made only of static members, so it is never instantiated; everything a screen needs
 * comes from its arguments or from slots remembered through the composer.
 */
public abstract class KeywardScreens {
    // Icon outlines in a 24x24 viewport, drawn through iconPath.
    public static final String LOCK_PATH = "M6 10.5 h12 a1.5 1.5 0 0 1 1.5 1.5 v7 a1.5 1.5 0 0 1 -1.5 1.5 h-12 a1.5 1.5 0 0 1 -1.5 -1.5 v-7 a1.5 1.5 0 0 1 1.5 -1.5 Z M8.5 10.5 V8 a3.5 3.5 0 0 1 7 0 v2.5";
    /**
     * Uppercase command letters take absolute and lowercase letters relative coordinates; iconPath
     * splits each string at its command letters and does not count e or E as one.
     */
    public static final String FINGERPRINT_PATH = "M7 18 c-1.5 -2 -2 -4 -2 -6 a7 7 0 0 1 14 0 v1 M9.5 19.5 c-1 -2 -1.5 -4.5 -1.5 -7.5 a4 4 0 0 1 8 0 c0 3 -0.5 5 -1.5 7 M12 12 c0 3 0.5 6 2 8";
    public static final String HIDDEN_PATH = "M2.5 12 c2.5 -4.5 5.7 -6.5 9.5 -6.5 s7 2 9.5 6.5 c-2.5 4.5 -5.7 6.5 -9.5 6.5 s-7 -2 -9.5 -6.5 Z M12 9 a3 3 0 1 1 0 6 a3 3 0 1 1 0 -6 Z M4 4 L20 20";
    public static final String BLOCKED_PATH = "M12 3.5 a8.5 8.5 0 1 1 0 17 a8.5 8.5 0 1 1 0 -17 Z M6 6 L18 18";
    /**
     * Two fixed sets of eight values for Sizes; every value in COMPACT_KEYS is smaller than
     * the one in the same position here, for example 42 against 48 in the seventh place.
     */
    public static final Sizes REGULAR_KEYS = new Sizes(6.0F, 8.0F, 10.0F, 24.0F, 15.0F, 11.0F, 48.0F, 18.0F);
    public static final Sizes COMPACT_KEYS = new Sizes(4.0F, 4.0F, 7.0F, 21.0F, 13.0F, 9.0F, 42.0F, 16.0F);

    /**
     * Draws message as muted 14-size text inside a box that carries a remembered semantics lambda;
     * when message is null the box is still laid out but holds no text. WordListScreen uses it
     * twice per pass, once for the save status and once for the forget result.
     */
    public static final void StatusMessage(String message, ScarletPalette palette, LoadedFontFamily style, Composer composer, int changed) {
        composer.startRestartGroup(-95389778);
        int dirty;
        // Parameter i, counting from zero, owns bits 3i+1 and 3i+2 of changed and dirty: message
        // uses bits 1-2, palette 4-5 and style 7-8. A slot the caller left at zero is filled from
        // composer.changed, with 4 shifted into place when it returns true and 2 when it returns
        // false; a slot the caller already set is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(palette) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of each slot (bits 1, 4 and 7), and 146 needs those
        // three set with bit 0 clear. Only then, and only if composer.getSkipping() also returns
        // true, does composer.skipToGroupEnd() run in place of the body. A slot holding 4 leaves
        // its low bit clear, so any argument that changed reports forces the body to run.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            // IndexedLambda(14) captures no argument, so it is created the first time the slot
            // reads back as Composer.Companion.getEmpty() and then reused on every later pass.
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new IndexedLambda(14);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 properties = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            Modifier semantics = SemanticsModifierKt.semantics(modifier, true, properties);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
            // This node sequence recurs throughout the class. keyHash and localMap are read before
            // startReusableNode(), composer.getInserting() chooses between createNode(constructor)
            // and useNode(), and then the measure policy, local map, key hash and modifier are
            // applied in that order. The key hash is applied again only when
            // composer.getInserting() holds or Intrinsics.areEqual rejects the stored value.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            composer.startReplaceGroup(1856924288);
            if (message != null) {
                // dirty << 12 & 0x380000 moves style from bits 7-8 to bits 19-20, the range in
                // which every text call in this class receives its style or font flags; a style
                // slot of 256, for example, arrives as 0x100000.
                TextKt.Text(message, null, ColorKt.Color(palette.soft), TextUnitKt.getSp(14), null, style, 0L, 0L, 0, false, 0, 0, null,
                        composer, dirty << 12 & 0x380000 | 0xc00, 0, 130994);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // The scope gets the arguments and the caller's changed, not dirty, so it holds the flags
        // as the caller gave them rather than the ones filled in above.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusMessageScope(message, palette, style, changed));
        }
    }

    /**
     * Draws a canvas sized 22 whose draw lambda captures color. Its only slot is always filled
     * from composer.changed(color), with the caller's bits ORed in.
     */
    public static final void ColorIcon(long color, Composer composer, int changed) {
        composer.startRestartGroup(163457976);
        int dirty = (composer.changed(color) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.size(Modifier.Companion, 22);
            composer.startReplaceGroup(5004770);
            // The draw lambda is rebuilt only when color's slot reads exactly 4. If the caller
            // presets that slot to 6, the stored lambda, which holds the earlier color, is kept.
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedDraw = composer.rememberedValue();
            if (colorChanged != 0 || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new ColorIconDrawing(color);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(modifier, onDraw, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ColorIconScope(color, changed));
        }
    }

    /**
     * A column that has title above a wrapped flow of content, with a gap of 10 for the column and
     * for both directions of the flow. The column is built from a full-width element with the
     * values 0 and 4.
     */
    public static final void OptionGroup(String title, ScarletPalette palette, LoadedFontFamily style, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(1710882798);
        // Only palette (bits 4-5) and style (bits 7-8) are put to composer.changed. Title and
        // content keep the caller's bits, so if the caller leaves them zero, the skip test with
        // 0x493 cannot pass.
        int dirty = changed | (composer.changed(palette) ? 32 : 16) | (composer.changed(style) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier padded = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0F, 4, 1);
            float gap = 10;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(gap), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            TextKt.Text(title, null, ColorKt.Color(palette.text), TextUnitKt.getSp(18), null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                    0xc06 | dirty << 12 & 0x380000, 0, 130994);
            // content reaches FlowLayoutKt.FlowRow only through FlowRowContent, which
            // rememberComposableLambda wraps with a fixed key; the flow itself gets the semantics
            // of selectableGroup.
            FlowLayoutKt.FlowRow(SelectableGroupKt.selectableGroup(modifier), Arrangement.spacedBy(gap), Arrangement.spacedBy(gap), null, 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-1354628791, true, new FlowRowContent(content), composer, 0), composer, 1573302, 56);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope here is ActionDispatcher with variant 0; WordFooter uses the same class
            // with variant 1, and LabeledField uses its other constructor.
            scope.updateScope(new ActionDispatcher(title, palette, style, content, changed, 0));
        }
    }

    /**
     * Stacks a logo box, a title line and a description in a column spaced 6 apart. titleStyle
     * reaches only the title and bodyStyle only the description.
     */
    public static final void AboutHeader(ScarletPalette palette, LoadedFontFamily titleStyle, LoadedFontFamily bodyStyle, Composer composer,
            int changed) {
        composer.startRestartGroup(1527099487);
        int dirty = changed | (composer.changed(palette) ? 4 : 2) | (composer.changed(titleStyle) ? 32 : 16)
                | (composer.changed(bodyStyle) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(6);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            Updaters.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updaters.set(composer, materialized, setModifier);
            // The logo box is 112 square. Inside it sit an 84-square canvas drawn by
            // AboutLogo and a second element from ImageKt.Image fed
            // PainterResources_androidKt.painterResource(composer) and sized 112 again, both
            // aligned by the policy built from Alignment.Center.
            float logoSize = 112;
            Modifier logoBox = SizeKt.size(modifier, logoSize);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, logoBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, setMeasurePolicy);
            Updaters.set(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash);
                composer.apply(boxKeyHash, setKeyHash);
            }
            Updaters.set(composer, boxMaterialized, setModifier);
            Modifier canvasSize = SizeKt.size(modifier, 84);
            composer.startReplaceGroup(5004770);
            // AboutLogo captures palette, so it is rebuilt only when palette's slot (bits 1-2)
            // reads exactly 4.
            int paletteChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedDraw = composer.rememberedValue();
            if (paletteChanged != 0 || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new AboutLogo(palette, 0);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            CanvasKt.Canvas(canvasSize, onDraw, composer, 6);
            ImageKt.Image(PainterResources_androidKt.painterResource(composer), SizeKt.size(modifier, logoSize), null, null, 0.0F,
                    composer, 432);
            composer.endNode();
            // titleStyle sits in bits 4-5, so a shift of 15 moves it to bits 19-20; the
            // description below shifts bodyStyle from bits 7-8 by 12 to the same place.
            TextKt.Text("Keyward", null, ColorKt.Color(palette.text), TextUnitKt.getSp(36), null, titleStyle, 0L, 0L, 0, false, 0, 0, null,
                    composer, dirty << 15 & 0x380000 | 0xc06, 0, 130994);
            TextKt.Text("A keyboard by Maple Tree Labs. No internet access, nothing typed is ever logged or sent anywhere.",
                    null, ColorKt.Color(palette.soft), TextUnitKt.getSp(16), null, bodyStyle, 0L, 0L, 0, false, 0, 0, null,
                    composer, dirty << 12 & 0x380000 | 0xc06, 0, 130994);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AboutSectionScope(palette, titleStyle, bodyStyle, changed, 1));
        }
    }

    /**
     * Shows a license's name in muted text and, below it, the license body once the remembered
     * state holds one, in a column spaced 8 apart. The state is handed to LicenseLoader together
     * with context and license, and the loader is given to LaunchedEffect with license as its key.
     */
    public static final void LicenseText(LicensedPart license, ScarletPalette palette, LoadedFontFamily style, Composer composer, int changed) {
        composer.startRestartGroup(-62320012);
        int dirty = changed | (composer.changed(license) ? 4 : 2) | (composer.changed(palette) ? 32 : 16)
                | (composer.changed(style) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(5004770);
            int licenseFlags = dirty & 0xe;
            int licenseChanged = licenseFlags == 4 ? 1 : 0;
            Object rememberedText = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (licenseChanged != 0 || rememberedText == empty) {
                // The state starts at whatever TextWrapper.cache.get returns for license.asset. It is
                // created again only when license's slot reads 4, so a different license begins
                // from its own entry.
                rememberedText = SnapshotStateKt.mutableStateOf(TextWrapper.cache.get(license.asset), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedText);
            }
            MutableState licenseText = (MutableState) rememberedText;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            // The loader is rebuilt when license's slot reads 4, when composer.changed reports
            // licenseText or when composer.changedInstance reports context. The non-short-circuit |
            // makes all three calls on every pass.
            boolean loaderChanged = licenseFlags == 4 | (composer.changed(licenseText) | composer.changedInstance(context));
            Object rememberedLoader = composer.rememberedValue();
            if (loaderChanged || rememberedLoader == empty) {
                rememberedLoader = new LicenseLoader(licenseText, context, license, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            Function2 loadText = (Function2) rememberedLoader;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(license, loadText, composer, 0);
            Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(8);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            long mutedColor = ColorKt.Color(palette.soft);
            long nameSize = TextUnitKt.getSp(15);
            String name = license.name;
            // textFlags moves style from bits 7-8 to bits 19-20 and adds the preset 0xc00; the
            // name call and the body call both use it.
            int textFlags = dirty << 12 & 0x380000 | 0xc00;
            TextKt.Text(name, null, mutedColor, nameSize, null, style, 0L, 0L, 0, false, 0, 0, null, composer, textFlags, 0,
                    130994);
            String value = (String) licenseText.getValue();
            composer.startReplaceGroup(-246009910);
            // While the state's value is null only the name is drawn. The body call also passes
            // TextUnitKt.getSp(20) in the eighth position and uses different trailing constants
            // from the name call.
            if (value != null) {
                TextKt.Text(value, null, ColorKt.Color(palette.text), TextUnitKt.getSp(14), null, style, 0L, TextUnitKt.getSp(20), 0, false, 0, 0,
                        null, composer, textFlags, 6, 129970);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateUpdater(license, palette, style, changed));
        }
    }

    /**
     * Draws an intro sentence and then one ActionRow for each entry of TextWrapper.LICENSES, in list
     * order. Each row shows the license name and note with a Read label, and its click action
     * binds onOpen to that license.
     */
    public static final void LicenseList(ScarletPalette palette, LoadedFontFamily style, Function1 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-203812736);
        int dirty = changed | (composer.changed(palette) ? 4 : 2) | (composer.changed(style) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(12);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            TextKt.Text("Keyward is free software. It's built with these, each under its own license.", null,
                    ColorKt.Color(palette.soft), TextUnitKt.getSp(16), null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                    dirty << 15 & 0x380000 | 0xc06, 0, 130994);
            composer.startReplaceGroup(-895126043);
            // The startReplaceGroup(-895126043) group wraps the whole loop, and each iteration
            // opens its own startReplaceGroup(-1633490746) group that holds that row's remembered
            // action.
            for (LicensedPart license : (List<LicensedPart>) TextWrapper.LICENSES) {
                String name = license.name;
                Role role = new Role(0);
                composer.startReplaceGroup(-1633490746);
                // The action is rebuilt when onOpen's slot (bits 7-8, masked 0x380) reads 256,
                // which is what composer.changedInstance returning true leaves there, or when
                // composer.changed reports the license.
                boolean openChanged = (dirty & 0x380) == 256 | composer.changed(license);
                Object rememberedOpen = composer.rememberedValue();
                if (openChanged || rememberedOpen == Composer.Companion.getEmpty()) {
                    rememberedOpen = new BoundAction(1, onOpen, license);
                    composer.updateRememberedValue(rememberedOpen);
                }
                Function0 onClick = (Function0) rememberedOpen;
                composer.endReplaceGroup();
                int shifted = dirty << 9;
                // dirty << 9 moves palette from bits 1-2 to ActionRow's bits 10-11 (0x1c00) and
                // style from bits 4-5 to bits 13-14 (0xe000). 0xc30180 presets the action,
                // titleSize and description slots, so ActionRow queries only title, note, role and
                // onClick; defaults 0 keeps the titleSize of 17.
                ActionRow(name, license.license, "Read", palette, style, 17, role, "Read the license", onClick, composer,
                        shifted & 0xe000 | (shifted & 0x1c00 | 0xc30180), 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateUpdater(palette, style, onOpen, changed));
        }
    }

    /**
     * Puts the logo and MakerInfo on a card with merged semantics: as a column spaced 10 when the
     * check below passes, and otherwise as a row spaced 14 and centered vertically.
     */
    public static final void AboutCard(ScarletPalette palette, LoadedFontFamily titleStyle, LoadedFontFamily bodyStyle, Composer composer,
            int changed) {
        composer.startRestartGroup(-1019248598);
        int dirty = (composer.changed(palette) ? 4 : 2) | changed | (composer.changed(titleStyle) ? 32 : 16)
                | (composer.changed(bodyStyle) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // cardModifier gives the fill and border, the value 16 goes on top, and then
            // SemanticsModifierKt.semantics adds the semantics with true and the once-created
            // IndexedLambda(8).
            Modifier padded = PaddingKt.padding(cardModifier(palette), 16);
            composer.startReplaceGroup(1849434622);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new IndexedLambda(8);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 properties = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            Modifier semantics = SemanticsModifierKt.semantics(padded, true, properties);
            ComposableLambda logo = ComposableLambdaKt.rememberComposableLambda(-423622334, true, new AboutCardContent(palette), composer, 0);
            // Large font scales stack the logo above the text instead of beside it.
            if (((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getFontScale() > 1.3F) {
                composer.startReplaceGroup(-245337388);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(10), composer, 6);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
                Function0 constructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
                Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash);
                    composer.apply(keyHash, setKeyHash);
                }
                Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
                logo.invoke(composer, 6);
                // dirty & 0x3fe passes on the three parameter slots (bits 1-9) and clears bit 0,
                // so MakerInfo finds palette, titleStyle and bodyStyle in its own positions
                // without asking composer.changed again.
                MakerInfo(palette, titleStyle, bodyStyle, composer, dirty & 0x3fe);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(984592095);
                Alignment.Vertical centerVertically = Alignment.CenterVertically;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(14), centerVertically, composer, 54);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
                Function0 constructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy);
                Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash);
                    composer.apply(keyHash, setKeyHash);
                }
                Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
                logo.invoke(composer, 6);
                MakerInfo(palette, titleStyle, bodyStyle, composer, dirty & 0x3fe);
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AboutSectionScope(palette, titleStyle, bodyStyle, changed, 2));
        }
    }

    /**
     * A tight column, spaced 2, that holds a name line, a link-colored line and a muted tagline.
     * titleStyle reaches the first line and bodyStyle the other two.
     */
    public static final void MakerInfo(ScarletPalette palette, LoadedFontFamily titleStyle, LoadedFontFamily bodyStyle, Composer composer,
            int changed) {
        composer.startRestartGroup(638594631);
        int dirty = changed | (composer.changed(palette) ? 4 : 2) | (composer.changed(titleStyle) ? 32 : 16)
                | (composer.changed(bodyStyle) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(2);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            TextKt.Text("Maple Tree Labs", null, ColorKt.Color(palette.text), TextUnitKt.getSp(18), null, titleStyle, 0L, 0L, 0, false, 0,
                    0, null, composer, dirty << 15 & 0x380000 | 0xc06, 0, 130994);
            // The link color does not come from a palette entry: palette.dark switches between
            // two fixed packed colors, and the line also gets the weight FontWeight.SemiBold.
            long linkColor = ColorKt.Color(palette.dark ? -45737 : -3931119);
            long linkSize = TextUnitKt.getSp(14);
            FontWeight weight = FontWeight.SemiBold;
            // bodyFlags moves bodyStyle from bits 7-8 to bits 19-20. The link line adds 0x30c06
            // while the tagline adds 0xc06, and their trailing constants differ as well.
            int bodyFlags = dirty << 12 & 0x380000;
            TextKt.Text("mapletreelabs.example", null, linkColor, linkSize, weight, bodyStyle, 0L, 0L, 0, false, 0, 0, null,
                    composer, bodyFlags | 0x30c06, 0, 130962);
            TextKt.Text("Honest tools \u00b7 Fun games \u00b7 No tricks", null, ColorKt.Color(palette.soft), TextUnitKt.getSp(12),
                    null, bodyStyle, 0L, 0L, 0, false, 0, 0, null, composer, bodyFlags | 0xc06, 0, 130994);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AboutSectionScope(palette, titleStyle, bodyStyle, changed, 0));
        }
    }

    /**
     * A card row that holds a column taking the free width, with title over note, followed by the
     * action label, all centered vertically. onClick, description and role go to
     * ClickableKt.clickable together with the card modifier before the value 18 is applied, so they
     * cover the whole card rather than one child.
     */
    public static final void ActionRow(String title, String note, String action, ScarletPalette palette, LoadedFontFamily style,
            int titleSize, Role role, String description, Function0 onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-207669903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(note) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(action) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(palette) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(style) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults marks titleSize as not given. Its slot is then preset to 0x30000 so
        // composer.changed is never asked, and the body replaces titleSize with 18.
        int sizeDefault = defaults & 0x20;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(titleSize) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(role) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(description) ? 8388608 : 4194304;
        }
        // onClick's slot, bits 25-26, is filled from composer.changedInstance. allDirty is dirty
        // plus that slot, and only allDirty feeds the skip test and the text flags.
        int allDirty = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty;
        // 0x2492493 is bit 0 plus the low bit of all nine slots, and 38347922 is the same mask
        // without bit 0, so every slot must have its low bit set before composer.getSkipping() is
        // consulted.
        if ((allDirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // titleSize is replaced only on this path. The scope at the end still receives the
            // caller's titleSize together with defaults.
            if (sizeDefault != 0) {
                titleSize = 18;
            }
            Modifier padded = PaddingKt
                    .padding(ClickableKt.clickable(cardModifier(palette), false, description, role, onClick, 1), 18);
            Alignment.Vertical centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updaters.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            Updaters.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updaters.set(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1.0 with fill true makes this column take whatever row width the action
            // text leaves.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, element);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Updaters.set(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }
            Updaters.set(composer, columnMaterialized, setModifier);
            long titleColor = ColorKt.Color(palette.text);
            long titleSp = TextUnitKt.getSp(titleSize);
            // styleFlags moves style from bits 13-14 to bits 19-21. Each text call then takes its
            // own string's slot into bits 1-3: the title directly, the note after a shift of 3,
            // and the action after a shift of 6.
            int styleFlags = allDirty << 6 & 0x380000;
            TextKt.Text(title, null, titleColor, titleSp, null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                    allDirty & 0xe | styleFlags, 0, 130994);
            int mutedColor = palette.soft;
            TextKt.Text(note, null, ColorKt.Color(mutedColor), TextUnitKt.getSp(14), null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                    allDirty >> 3 & 0xe | 0xc00 | styleFlags, 0, 130994);
            // This endNode() matches the column's startReusableNode(), so the action text that
            // follows is the column's sibling inside the row; the last endNode() matches the row's
            // startReusableNode().
            composer.endNode();
            TextKt.Text(action, null, ColorKt.Color(mutedColor), TextUnitKt.getSp(15), null, style, 0L, 0L, 0, false, 0, 0, null,
                    composer, allDirty >> 6 & 0xe | 0xc00 | styleFlags, 0, 130994);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionRowScope(title, note, action, palette, style, titleSize, role, description, onClick,
                    changed, defaults));
        }
    }

    /**
     * Passes the shared TextInputInterceptor.INSTANCE and content to
     * PlatformTextInputModifierNodeKt.InterceptPlatformTextInput. Nothing is asked of the composer
     * about content, so the skip test relies on the caller's bits; WordListScreen passes 6, whose
     * low two bits read 2.
     */
    public static final void InterceptTextInput(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1294022826);
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedInterceptor = composer.rememberedValue();
            if (rememberedInterceptor == Composer.Companion.getEmpty()) {
                rememberedInterceptor = TextInputInterceptor.INSTANCE;
                composer.updateRememberedValue(rememberedInterceptor);
            }
            TextInputInterceptor interceptor = (TextInputInterceptor) rememberedInterceptor;
            composer.endReplaceGroup();
            PlatformTextInputModifierNodeKt.InterceptPlatformTextInput(interceptor, content, composer, 48);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InterceptTextInputScope(content, changed));
        }
    }

    /**
     * A pill-shaped button whose fill and border follow selected and danger and whose factor drops
     * to 0.5 when it is disabled. It either uses a selection element as a toggle or a plain click
     * element that carries an optional description.
     */
    public static final void PillButton(String label, boolean selected, ScarletPalette palette, FontFamily font, boolean enabled,
            boolean toggle, boolean danger, String description, Function0 onClick, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(2025408024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(palette) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(font) ? 2048 : 1024;
        }
        // Bits 0x10, 0x20, 0x40 and 0x80 of defaults mark enabled, toggle, danger and description
        // as not given. Each preset slot skips its query, and the body then uses true, false,
        // false and null. WordListScreen's Save passes 224, and its forget button passes 160,
        // which leaves danger as given.
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int toggleDefault = defaults & 0x20;
        if (toggleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(toggle) ? 131072 : 65536;
        }
        int dangerDefault = defaults & 0x40;
        if (dangerDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(danger) ? 1048576 : 524288;
        }
        int descriptionDefault = defaults & 0x80;
        if (descriptionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(description) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        String resolvedDescription;
        // On the skip path the given description is kept even if its default bit is set. On the
        // other path a defaulted description becomes null, and in both cases resolvedDescription
        // is what the scope receives.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedDescription = description;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (toggleDefault != 0) {
                toggle = false;
            }
            if (dangerDefault != 0) {
                danger = false;
            }
            if (descriptionDefault != 0) {
                resolvedDescription = null;
            } else {
                resolvedDescription = description;
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(24);
            Modifier.Companion modifier = Modifier.Companion;
            // The chain starts from 48, applies 1.0 or 0.5 and the shape built from 24, then a
            // fill of palette.tealWash or palette.raised, then a border. The border is 1.5 wide in
            // the danger color or 1 wide in palette.tealEdge or palette.line, and in dark
            // mode the danger border uses a fixed packed color instead of palette.scarlet.
            Modifier background = BackgroundKt
                    .background(ClipKt.clip(AlphaKt.alpha(SizeKt.height(48), enabled ? 1.0F : 0.5F), shape),
                            ColorKt.Color(selected ? palette.tealWash : palette.raised), RectangleShapeKt.RectangleShape)
                    .then(danger ? BorderKt.border(modifier, (float) 1.5, ColorKt.Color(palette.dark ? -1035714 : palette.scarlet), shape)
                            : BorderKt.border(modifier, 1, ColorKt.Color(selected ? palette.tealEdge : palette.line), shape));
            Modifier clickable;
            // A toggle passes selected, enabled and role Role(3) to the selection element and
            // leaves out the description. A plain button passes enabled, the resolved description
            // and role Role(0). In both cases the click element comes after the border and
            // before the values 18 and 12.
            if (toggle) {
                Role role = new Role(3);
                clickable = modifier.then(new SelectableElement(selected, enabled, role, onClick));
            } else {
                Role role = new Role(0);
                clickable = modifier.then(new ClickableElement(enabled, resolvedDescription, role, onClick));
            }
            Modifier padded = PaddingKt.padding(background.then(clickable), 18, 12);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            // The label takes dirty & 0xe for its own slot and the preset 0x30c00, and its font
            // slot moves from bits 10-11 to bits 19-21 with a shift of 9.
            TextKt.Text(label, null, ColorKt.Color(palette.text), TextUnitKt.getSp(16), FontWeight.SemiBold, font, 0L, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x30c00 | dirty << 9 & 0x380000, 0, 130962);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PillButtonScope(label, selected, palette, font, enabled, toggle, danger, resolvedDescription,
                    onClick, changed, defaults));
        }
    }

    /**
     * Hosts an Android view in a modifier built with 12. The factory is created once, and the
     * update lambda carries palette, mode, learning and the context.
     * KeyboardStyles.current.refresh() runs on every pass that reaches the body.
     */
    public static final void NativeViewHost(ScarletPalette palette, int mode, boolean learning, Composer composer, int changed) {
        composer.startRestartGroup(1435249663);
        int dirty = (composer.changed(palette) ? 4 : 2) | changed | (composer.changed(mode) ? 32 : 16) | (composer.changed(learning) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            KeyboardStyles.current.refresh();
            Modifier clipped = ClipKt.clip(SizeKt.FillWholeMaxWidth, RoundedCornerShapeKt.RoundedCornerShape(12));
            composer.startReplaceGroup(1849434622);
            Object rememberedFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // IndexedLambda(9) captures no arguments, so it is stored the first time and never
            // replaced; any work that depends on the arguments goes through the update lambda.
            if (rememberedFactory == empty) {
                rememberedFactory = new IndexedLambda(9);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 factory = (Function1) rememberedFactory;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1224400529);
            // The update lambda is rebuilt when palette's slot reads 4, mode's reads 32, learning's
            // reads 256 or composer.changedInstance reports context. For example, a change to mode
            // alone rebuilds it and keeps the factory.
            boolean updateChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.changedInstance(context);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new PanelRefreshAction(palette, mode, learning, context);
                composer.updateRememberedValue(rememberedUpdate);
            }
            Function1 update = (Function1) rememberedUpdate;
            composer.endReplaceGroup();
            AndroidView_androidKt.AndroidView(factory, clipped, update, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DeferredKeyboardAction(palette, mode, learning, changed));
        }
    }

    /**
     * A row spaced 12 and aligned by Alignment.Top: a 20-square box drawn by ActionLambda from
     * pathData, followed by the label, which takes the remaining width.
     */
    public static final void LabeledField(String pathData, String label, ScarletPalette palette, FontFamily font, Composer composer,
            int changed) {
        composer.startRestartGroup(-1008193590);
        // Only palette and font are queried. pathData (bits 1-2) and label (bits 4-5) depend on
        // the caller's bits, so a zero there stops the body from being skipped.
        int dirty = changed | (composer.changed(palette) ? 256 : 128) | (composer.changed(font) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(12);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Top, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            Modifier iconBox = SizeKt
                    .size(PaddingKt.padding(modifier, 0.0F, 2, 0.0F,  0.0F, 13), 20);
            composer.startReplaceGroup(-1633490746);
            // ActionLambda captures both pathData and palette, but it is rebuilt only when
            // palette's slot (masked 0x380) reads 256 or the slot still holds
            // Composer.Companion.getEmpty().
            int paletteChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedDraw = composer.rememberedValue();
            if (paletteChanged != 0 || rememberedDraw == Composer.Companion.getEmpty()) {
                rememberedDraw = new ActionLambda(pathData, palette);
                composer.updateRememberedValue(rememberedDraw);
            }
            Function1 onDraw = (Function1) rememberedDraw;
            composer.endReplaceGroup();
            BoxKt.Box(DrawModifierKt.drawWithCache(iconBox, onDraw), composer, 0);
            long textColor = ColorKt.Color(palette.text);
            long textSize = TextUnitKt.getSp(15);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // font moves from bits 10-11 to bits 19-21, and the 6 in 0xc06 presets the label's own
            // text slot.
            TextKt.Text(label, new LayoutWeightElement(1.0F, true), textColor, textSize, null, font, 0L, 0L, 0, false, 0, 0,
                    null, composer, 0xc06 | dirty << 9 & 0x380000, 0, 130992);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(pathData, label, palette, font, changed));
        }
    }

    /**
     * Draws text at size sp on a focus modifier tied to a remembered requester. WordItemFocus goes
     * to LaunchedEffect keyed on the constant Unit.INSTANCE, so its key never changes between
     * passes. SavedWordCard and the forget-all confirmation use this for their questions.
     */
    public static final void WordItem(String text, int size, ScarletPalette palette, LoadedFontFamily style, Composer composer,
            int changed) {
        composer.startRestartGroup(-111160524);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(palette) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(style) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedRequester = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The requester is created once and the same object goes to both WordItemFocus and the
            // focus modifier, so they always refer to the same instance.
            if (rememberedRequester == empty) {
                rememberedRequester = new FocusRequester();
                composer.updateRememberedValue(rememberedRequester);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedRequester;
            composer.endReplaceGroup();
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new WordItemFocus(focusRequester, null);
                composer.updateRememberedValue(rememberedFocus);
            }
            Function2 requestFocus = (Function2) rememberedFocus;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(effectKey, requestFocus, composer, 0);
            long textColor = ColorKt.Color(palette.text);
            long textSize = TextUnitKt.getSp(size);
            // IndexedLambda(13) is created once and is added through SemanticsModifierKt.semantics
            // with false, after the focus modifier.
            Modifier focusable = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(focusRequester), true, null);
            composer.startReplaceGroup(1849434622);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new IndexedLambda(13);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 properties = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            TextKt.Text(text, SemanticsModifierKt.semantics(focusable, false, properties), textColor, textSize, null, style, 0L, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | dirty << 9 & 0x380000, 0, 130992);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WordItemScope(text, size, palette, style, changed));
        }
    }

    /**
     * Shows ReadyStatusContent through a transition that combines a fade with a slide, both
     * lasting a duration taken from the system animation scale. The transition state is created
     * with !animate, and onShown goes to PanelShownEffect together with animate.
     */
    public static final void AnimatedPanel(ScarletPalette palette, LoadedFontFamily style, boolean animate, Function0 onShown,
            Composer composer, int changed) {
        composer.startRestartGroup(76364602);
        int dirty = changed | (composer.changed(palette) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changed(animate) ? 256 : 128)
                | (composer.changedInstance(onShown) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CubicBezierEasing defaultEasing = AccentColors.subtle;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Follows the system animation scale, so "animations off" also stills this panel.
            int duration = (int) (Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F)
                    * 650);
            // A negative scale would give a negative duration, so the duration is clamped at 0. A
            // scale of 0.5 gives 325, a scale of 0 gives 0, and a missing setting falls back to
            // 1.0 and gives 650.
            if (duration < 0) {
                duration = 0;
            }
            composer.startReplaceGroup(1849434622);
            Object rememberedState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is built only while the slot is empty, with its c value set to TRUE right
            // away. A later change to animate does not rebuild it; only PanelShownEffect sees the
            // new value.
            if (rememberedState == empty) {
                MutableTransitionState created = new MutableTransitionState(!animate);
                rememberedState = created;
                Boolean visible = Boolean.TRUE;
                created.targetState.setValue(visible);
                composer.updateRememberedValue(rememberedState);
            }
            MutableTransitionState transitionState = (MutableTransitionState) rememberedState;
            composer.endReplaceGroup();
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            // The effect is rebuilt when onShown's slot (bits 10-11) reads 2048 or animate's slot
            // (bits 7-8) reads 256.
            int effectChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new PanelShownEffect(animate, onShown, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 shownEffect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(effectKey, shownEffect, composer, 0);
            CubicBezierEasing panelEasing = AccentColors.strong;
            // The fade and the slide each get their own TweenSpec with the same duration and
            // AccentColors.strong, and the slide offset comes from the once-created
            // IndexedLambda(6) passed to slideInVertically.
            EnterTransition fade = EnterExitTransitionKt.fadeIn(new TweenSpec(duration, panelEasing), 2);
            TweenSpec slideSpec = new TweenSpec(duration, panelEasing);
            composer.startReplaceGroup(1849434622);
            Object rememberedOffset = composer.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = new IndexedLambda(6);
                composer.updateRememberedValue(rememberedOffset);
            }
            Function1 offset = (Function1) rememberedOffset;
            composer.endReplaceGroup();
            AnimatedVisibilityKt.AnimatedVisibility(transitionState, null,
                    fade.plus(EnterExitTransitionKt.slideInVertically(slideSpec, offset)), null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1748931742, true, new ReadyStatusContent(palette, style), composer, 0), composer, 196608);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimatedPanelScope(palette, style, animate, onShown, changed));
        }
    }

    /**
     * A card column, spaced 12 and built with 18, that shows title as muted 15-size text above
     * content. DefaultWordFooter calls it with preset bits for title and content.
     */
    public static final void WordFooter(String title, ScarletPalette palette, FontFamily font, ComposableLambda content, Composer composer,
            int changed) {
        composer.startRestartGroup(687750874);
        int dirty = changed | (composer.changed(palette) ? 32 : 16) | (composer.changed(font) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = PaddingKt.padding(cardModifier(palette), 18);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(12), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            TextKt.Text(title, null, ColorKt.Color(palette.soft), TextUnitKt.getSp(15), FontWeight.SemiBold, font, 0L, 0L, 0, false, 0, 0, null,
                    composer, 0x30c06 | dirty << 12 & 0x380000, 0, 130962);
            content.invoke(composer, 6);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionDispatcher(title, palette, font, content, changed, 1));
        }
    }

    /**
     * A card row with a muted number, a title that takes the remaining width and a status text.
     * active chooses the fill and border between the button and inactive palette colors, and the
     * status color between palette.teal and muted.
     */
    public static final void UsageCounter(int number, String title, String status, boolean active, ScarletPalette palette,
            LoadedFontFamily style, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1173589070);
        // number (bits 1-2) and title (bits 4-5) are never queried, so they keep only the caller's
        // bits, and the skip mask 0x92493 still tests their low bits.
        int dirty = changed | (composer.changed(status) ? 256 : 128) | (composer.changed(active) ? 2048 : 1024)
                | (composer.changed(palette) ? 16384 : 8192) | (composer.changed(style) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(12);
            Modifier.Companion modifier = Modifier.Companion;
            // ClickableKt.clickable gets onClick and 7 with no description or role, and the value
            // 16 is applied last. The shape built from 12 goes to both ClipKt.clip and the border
            // call.
            Modifier padded = PaddingKt.padding(ClickableKt.clickable(BorderKt.border(BackgroundKt.background(
                    ClipKt.clip(SizeKt.FillWholeMaxWidth, shape),
                    ColorKt.Color(active ? palette.raised : palette.surface), RectangleShapeKt.RectangleShape), 1,
                    ColorKt.Color(active ? palette.line : palette.surface), shape), false, null, null, onClick, 7), 16);
            Alignment.Vertical centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy);
            Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
            String numberText = String.valueOf(number);
            int mutedColor = palette.soft;
            long numberColor = ColorKt.Color(mutedColor);
            long numberSize = TextUnitKt.getSp(18);
            Modifier numberPadding = PaddingKt.padding(modifier, 0.0F, 0.0F, 14,  0.0F, 11);
            // styleFlags moves style from bits 16-17 to bits 19-20. numberText is built here, so
            // its call presets its slot with 0xc30; status brings its own slot down from bits 7-8
            // with a shift of 6.
            int styleFlags = dirty << 3 & 0x380000;
            TextKt.Text(numberText, numberPadding, numberColor, numberSize, null, style, 0L, 0L, 0, false, 0, 0, null,
                    composer, styleFlags | 0xc30, 0, 130992);
            long titleColor = ColorKt.Color(palette.text);
            long titleSize = TextUnitKt.getSp(18);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            TextKt.Text(title, new LayoutWeightElement(1.0F, true), titleColor, titleSize, null, style, 0L, 0L, 0, false, 0,
                    0, null, composer, 0xc06 | styleFlags, 0, 130992);
            TextKt.Text(status, null, ColorKt.Color(active ? palette.teal : mutedColor), TextUnitKt.getSp(15), null, style, 0L, 0L, 0,
                    false, 0, 0, null, composer, dirty >> 6 & 0xe | 0xc00 | styleFlags, 0, 130994);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UsageCounterContent(number, title, status, active, palette, style, onClick, changed));
        }
    }

    /**
     * A full-width toggle row with a title, an optional subtitle and a switch. Both the row and
     * the switch receive a BooleanStateSetter that holds onCheckedChange and the remembered
     * checked state, variant 0 for the row and 1 for the switch.
     */
    public static final void WordEditor(String title, String subtitle, boolean checked, ScarletPalette palette, FontFamily font,
            Function1 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(1467120716);
        int dirty = changed | (composer.changed(checked) ? 256 : 128) | (composer.changed(palette) ? 2048 : 1024)
                | (composer.changed(font) ? 16384 : 8192) | (composer.changedInstance(onCheckedChange) ? 131072 : 65536);
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedChecked = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is seeded from checked only while the slot is empty, so a different
            // checked argument later does not reach it; what is drawn comes from the state, not
            // from the argument.
            if (rememberedChecked == empty) {
                rememberedChecked = SnapshotStateKt.mutableStateOf(checked, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedChecked);
            }
            MutableState checkedState = (MutableState) rememberedChecked;
            composer.endReplaceGroup();
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            boolean isChecked = (Boolean) checkedState.getValue();
            Role role = new Role(2);
            composer.startReplaceGroup(-1633490746);
            // callbackFlags holds onCheckedChange's slot (bits 16-17). Both setters are rebuilt
            // only when it reads 131072, which is what composer.changedInstance returning true
            // leaves there.
            int callbackFlags = dirty & 0x70000;
            int callbackChanged = callbackFlags == 131072 ? 1 : 0;
            Object rememberedRowToggle = composer.rememberedValue();
            if (callbackChanged != 0 || rememberedRowToggle == empty) {
                rememberedRowToggle = new BooleanStateSetter(onCheckedChange, checkedState, 0);
                composer.updateRememberedValue(rememberedRowToggle);
            }
            Function1 onRowToggle = (Function1) rememberedRowToggle;
            composer.endReplaceGroup();
            // ToggleableKt.toggleable gets the current state value, role Role(2) and the row
            // setter, and the values 0 and 4 are applied outside it.
            Modifier toggleRow = PaddingKt
                    .padding(ToggleableKt.toggleable(fillWidth, isChecked, role, onRowToggle), 0.0F, 4, 1);
            Alignment.Vertical centerVertically = Alignment.CenterVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, toggleRow);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updaters.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            Updaters.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updaters.set(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier textColumn = PaddingKt.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 12,  0.0F, 11);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumn);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Updaters.set(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash);
                composer.apply(columnKeyHash, setKeyHash);
            }
            Updaters.set(composer, columnMaterialized, setModifier);
            long titleColor = ColorKt.Color(palette.text);
            long titleSize = TextUnitKt.getSp(18);
            // fontFlags moves font from bits 13-14 to bits 19-21. The title call presets its text
            // slot with the 6 in 0xc06, while the subtitle call adds only 0xc00.
            int fontFlags = dirty << 6 & 0x380000;
            TextKt.Text(title, null, titleColor, titleSize, null, font, 0L, 0L, 0, false, 0, 0, null, composer,
                    0xc06 | fontFlags, 0, 130994);
            composer.startReplaceGroup(-877512718);
            if (subtitle != null) {
                TextKt.Text(subtitle, null, ColorKt.Color(palette.soft), TextUnitKt.getSp(14), null, font, 0L, 0L, 0, false, 0, 0,
                        null, composer, fontFlags | 0xc00, 0, 130994);
            }
            composer.endReplaceGroup();
            composer.endNode();
            boolean switchChecked = (Boolean) checkedState.getValue();
            composer.startReplaceGroup(-1633490746);
            int switchCallbackChanged = callbackFlags == 131072 ? 1 : 0;
            Object rememberedSwitchToggle = composer.rememberedValue();
            if (switchCallbackChanged != 0 || rememberedSwitchToggle == empty) {
                rememberedSwitchToggle = new BooleanStateSetter(onCheckedChange, checkedState, 1);
                composer.updateRememberedValue(rememberedSwitchToggle);
            }
            Function1 onSwitchToggle = (Function1) rememberedSwitchToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == empty) {
                rememberedSemantics = new IndexedLambda(7);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Function1 properties = (Function1) rememberedSemantics;
            composer.endReplaceGroup();
            // ClearAndSetSemanticsElement replaces the switch's semantics with those set by the
            // once-created IndexedLambda(7). palette moves from bits 10-11 to bits 7-8 for this
            // call.
            ui.Controls.PillToggle(switchChecked, onSwitchToggle, palette, new ClearAndSetSemanticsElement(properties), composer,
                    dirty >> 3 & 0x380);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WordEditorScope(title, subtitle, checked, palette, font, onCheckedChange, changed));
        }
    }

    /**
     * A single word entry. Normally it is a row with the word, a line about its origin and a
     * Remove button; while confirming it shows a question and a wrapped WordActionsRow with the
     * cancel and confirm actions. busy disables Remove and also goes to the footer.
     */
    public static final void SavedWordCard(WordEntry entry, boolean confirming, boolean busy, ScarletPalette palette,
            LoadedFontFamily style, Function0 onRemove, Function0 onCancel, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-406345260);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(confirming) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(busy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(palette) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(style) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 8388608 : 4194304;
        }
        // 0x492493 tests bit 0 and the low bit of all eight slots. Every argument here is queried,
        // including the three callbacks, so the body is skipped only when none of them is
        // reported.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            float gap = 8;
            Modifier padded = PaddingKt.padding(fillWidth, 0.0F, gap, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(gap), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.SetMeasurePolicy;
            Updaters.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.SetResolvedCompositionLocals;
            Updaters.set(composer, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.SetModifier;
            Updaters.set(composer, materialized, setModifier);
            String wordText = entry.word;
            if (!confirming) {
                composer.startReplaceGroup(879230809);
                Alignment.Vertical centerVertically = Alignment.CenterVertically;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, rowPolicy, setMeasurePolicy);
                Updaters.set(composer, rowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    composer.updateRememberedValue(rowKeyHash);
                    composer.apply(rowKeyHash, setKeyHash);
                }
                Updaters.set(composer, rowMaterialized, setModifier);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier textColumn = PaddingKt.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 12,
                         0.0F, 11);
                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, composer, 0);
                int textKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, textColumn);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, textPolicy, setMeasurePolicy);
                Updaters.set(composer, textLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    composer.updateRememberedValue(textKeyHash);
                    composer.apply(textKeyHash, setKeyHash);
                }
                Updaters.set(composer, textMaterialized, setModifier);
                long wordColor = ColorKt.Color(palette.text);
                long wordSize = TextUnitKt.getSp(18);
                String shownWord = entry.word;
                int textFlags = dirty << 6 & 0x380000 | 0xc00;
                TextKt.Text(shownWord, null, wordColor, wordSize, null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                        textFlags, 0, 130994);
                // entry.saved chooses the origin line; an entry with saved false and uses 5 reads
                // Used 5 times.
                TextKt.Text(entry.saved ? "Saved by you" : "Used " + entry.uses + " times", null,
                        ColorKt.Color(palette.soft), TextUnitKt.getSp(14), null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                        textFlags, 0, 130994);
                composer.endNode();
                String removeDescription = "Remove " + wordText;
                int shifted = dirty >> 3;
                // dirty >> 3 moves palette from bits 10-11 to PillButton's 7-8 and style from
                // 13-14 to 10-11, and dirty << 9 moves onRemove from bits 16-17 to 25-26. 0x180036
                // presets label, selected and danger, and defaults 32 covers toggle, so only
                // enabled and the description are queried.
                PillButton("Remove", false, palette, style, !busy, false, true, removeDescription, onRemove, composer,
                        shifted & 0x1c00 | (shifted & 0x380 | 0x180036) | dirty << 9 & 0xe000000, 32);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(879771449);
                // The question wraps the word in literal quote marks; an entry cat gives Remove
                // "cat"?.
                String question = "Remove \"" + wordText + "\"?";
                int shifted = dirty >> 3;
                // WordItem gets size 17, with palette moved to bits 7-8 and style to bits 10-11.
                // Its text slot stays zero, so WordItem queries the question itself, and 0x30
                // presets size.
                WordItem(question, 17, palette, style, composer, shifted & 0x380 | 0x30 | shifted & 0x1c00);
                float buttonGap = 10;
                FlowLayoutKt.FlowRow(null, Arrangement.spacedBy(buttonGap), Arrangement.spacedBy(buttonGap), null, 0, 0,
                        ComposableLambdaKt.rememberComposableLambda(-1250649325, true, new WordActionsRow(palette, style, onCancel, busy, entry, onConfirm), composer, 0),
                        composer, 1573296, 57);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SavedWordCardScope(entry, confirming, busy, palette, style, onRemove, onCancel, onConfirm,
                    changed));
        }
    }

    /**
     * The learned-words page. It loads the list into a remembered state through LoadWordsEffect
     * and filters it by the search query. It offers to save the query as a new word, lists matches
     * as SavedWordCard rows with a two-step remove, and runs a two-step forget-all. Save and
     * remove report through onStatus and statusText, while forgetting, forgetResult and onForget
     * come from the caller.
     */
    public static final void WordListScreen(WordDictionary dictionary, Status wordStatus, Function1 onStatus,
            boolean forgetting, Boolean forgetResult, Function0 onForget, boolean learning, ScarletPalette palette, LoadedFontFamily style,
            Function0 onSaved, Composer composer, int changed) {
        composer.startRestartGroup(2092122371);
        // Nine of the ten arguments are queried. onStatus (bits 7-8) is not, so its slot holds only
        // the caller's bits. dictionary, onForget and onSaved use composer.changedInstance, and the
        // value arguments use g or h.
        int dirty = changed | (composer.changedInstance(dictionary) ? 4 : 2) | (composer.changed(wordStatus) ? 32 : 16)
                | (composer.changed(forgetting) ? 2048 : 1024) | (composer.changed(forgetResult) ? 16384 : 8192)
                | (composer.changedInstance(onForget) ? 131072 : 65536) | (composer.changed(learning) ? 1048576 : 524288)
                | (composer.changed(palette) ? 8388608 : 4194304) | (composer.changed(style) ? 67108864 : 33554432)
                | (composer.changedInstance(onSaved) ? 536870912 : 268435456);
        // 0x12492493 covers bit 0 and the low bit of all ten slots, bits 1 to 28 in steps of 3.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object empty = Composer.Companion.getEmpty();
            composer.startReplaceGroup(1849434622);
            // Seven state slots are created once each, in this order: the loaded words (null until
            // filled), a reload counter starting at 0, the query starting empty, the word awaiting
            // remove confirmation, the forget-confirmation flag, the saving flag and the status
            // text.
            Object rememberedWords = composer.rememberedValue();
            if (rememberedWords == empty) {
                rememberedWords = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedWords);
            }
            MutableState words = (MutableState) rememberedWords;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            MutableIntState reloadCounter = (MutableIntState) rememberedCounter;
            composer.endReplaceGroup();
            // reloadKey is read from the counter on every pass, and LaunchedEffect gets it together
            // with wordStatus as keys. BeginSaveTask and BeginAddWordTask both receive the counter.
            Integer reloadKey = reloadCounter.getIntValue();
            composer.startReplaceGroup(-1224400529);
            // The loader is rebuilt when composer.changedInstance reports dictionary or when
            // wordStatus's slot reads 32. It captures onStatus, but a change to onStatus alone
            // never rebuilds it.
            boolean loadChanged = composer.changedInstance(dictionary) | (dirty & 0x70) == 32;
            Object rememberedLoad = composer.rememberedValue();
            if (loadChanged || rememberedLoad == empty) {
                rememberedLoad = new LoadWordsEffect(dictionary, wordStatus, onStatus, words, null);
                composer.updateRememberedValue(rememberedLoad);
            }
            Function2 loadWords = (Function2) rememberedLoad;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(wordStatus, reloadKey, loadWords, composer, 0);
            composer.startReplaceGroup(1849434622);
            Object rememberedQuery = composer.rememberedValue();
            if (rememberedQuery == empty) {
                rememberedQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedPending = composer.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPending);
            }
            MutableState pendingRemoval = (MutableState) rememberedPending;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedConfirming = composer.rememberedValue();
            if (rememberedConfirming == empty) {
                rememberedConfirming = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedConfirming);
            }
            MutableState confirmingForget = (MutableState) rememberedConfirming;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedSaving = composer.rememberedValue();
            if (rememberedSaving == empty) {
                rememberedSaving = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedSaving);
            }
            MutableState saving = (MutableState) rememberedSaving;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object rememberedStatus = composer.rememberedValue();
            if (rememberedStatus == empty) {
                rememberedStatus = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusText = (MutableState) rememberedStatus;
            composer.endReplaceGroup();
            int mutedColor = palette.soft;
            long mutedTextColor = ColorKt.Color(mutedColor);
            long bodySize = TextUnitKt.getSp(15);
            // styleFlags moves style from bits 25-26 to bits 19-20 for every text call on this
            // page, and textFlags adds the preset 0xc00 that most of them use.
            int styleFlags = dirty >> 6 & 0x380000;
            int textFlags = styleFlags | 0xc00;
            TextKt.Text("Words you save stay until you remove them. Words you use often are learned on their own, after three uses. Single words only, encrypted on this device.",
                    null, mutedTextColor, bodySize, null, style, 0L, 0L, 0, false, 0, 0, null, composer, textFlags, 0,
                    130994);
            // problemMessage gives null for NONE, and a null status passes null, which also yields
            // null; in those cases no note is drawn.
            String problemNote = problemMessage(wordStatus != null ? wordStatus.notice : null);
            composer.startReplaceGroup(484953711);
            if (problemNote != null) {
                TextKt.Text(problemNote, null, ColorKt.Color(mutedColor), TextUnitKt.getSp(14), null, style, 0L, 0L, 0, false, 0, 0, null,
                        composer, textFlags, 0, 130994);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(484956389);
            // This note appears only while learning is false. It changes nothing about the list,
            // save or forget parts below.
            if (!learning) {
                TextKt.Text("Learn my words is off: nothing new is learned, and your saved words still count.", null,
                        ColorKt.Color(mutedColor), TextUnitKt.getSp(14), null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                        styleFlags | 0xc06, 0, 130994);
            }
            composer.endReplaceGroup();
            // SearchFieldContent receives the query and statusText states, and the filter below
            // reads query again on every pass.
            InterceptTextInput(ComposableLambdaKt.rememberComposableLambda(-2119561225, true, new SearchFieldContent(palette, style, query, statusText), composer, 0),
                    composer, 6);
            String needle = StringsKt.trim((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
            // Only a non-null status whose readable is false counts as unreadable; a null status
            // counts as readable.
            boolean unreadable = wordStatus != null && !wordStatus.loaded;
            List allWords = (List) words.getValue();
            // Forcing allWords to null hides the list, the save row and the empty-list messages.
            // What remains is the unreadable message and, when its own conditions hold, the forget
            // section.
            if (allWords == null || unreadable) {
                allWords = null;
            }
            composer.startReplaceGroup(484986455);
            int textColor = palette.text;
            if (unreadable) {
                TextKt.Text("Couldn't read your words just now. Open this page again in a moment.", null,
                        ColorKt.Color(textColor), TextUnitKt.getSp(15), null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                        styleFlags | 0xc06, 0, 130994);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // The filter runs again when composer.changed reports allWords or needle. An empty
            // needle keeps every entry; otherwise an entry stays if contains(text, needle) is true,
            // and the list order is kept.
            boolean filterChanged = composer.changed(allWords) | composer.changed(needle);
            Object rememberedMatches = composer.rememberedValue();
            if (filterChanged || rememberedMatches == empty) {
                if (allWords != null) {
                    ArrayList filtered = new ArrayList<>();
                    rememberedMatches = filtered;
                    for (Object item : allWords) {
                        WordEntry candidate = (WordEntry) item;
                        if (needle.length() == 0 || StringsKt.contains(candidate.word, needle, false)) {
                            filtered.add(item);
                        }
                    }
                } else {
                    rememberedMatches = null;
                }
                // Without a list, matches becomes CollectionsKt.emptyList() rather than null, so
                // the size checks below always have a list to read.
                if (rememberedMatches == null) {
                    rememberedMatches = CollectionsKt.emptyList();
                }
                composer.updateRememberedValue(rememberedMatches);
            }
            List matches = (List) rememberedMatches;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // alreadyListed depends on the same two reports as the filter, so the two are always
            // recomputed together.
            boolean listedChanged = composer.changed(allWords) | composer.changed(needle);
            Object rememberedListed = composer.rememberedValue();
            if (listedChanged || rememberedListed == empty) {
                // Without a loaded list the word counts as listed, so no save row shows.
                boolean listed;
                if (allWords != null) {
                    listed = false;
                    for (Object item : allWords) {
                        if (Intrinsics.areEqual(((WordEntry) item).word, needle)) {
                            listed = true;
                            break;
                        }
                    }
                } else {
                    listed = true;
                }
                rememberedListed = listed;
                composer.updateRememberedValue(rememberedListed);
            }
            boolean alreadyListed = (Boolean) rememberedListed;
            composer.endReplaceGroup();
            composer.startReplaceGroup(485003768);
            // The save row needs a loaded, readable list and a status that is null or writable;
            // when writable is false it never appears.
            if (allWords != null && (wordStatus == null || wordStatus.canKeep)) {
                int length = needle.length();
                // needle must be 2 to 30 characters long and contain only letters and apostrophes.
                // don't qualifies; a, co-op and any 31-letter string do not.
                if (2 <= length && length < 31) {
                    boolean lettersOnly = true;
                    for (int index = 0; index < needle.length(); index++) {
                        char ch = needle.charAt(index);
                        if (!Character.isLetter(ch) && ch != '\'') {
                            lettersOnly = false;
                            break;
                        }
                    }
                    if (lettersOnly && !alreadyListed) {
                        Alignment.Vertical centerVertically = Alignment.CenterVertically;
                        Arrangement.HorizontalOrVertical spacing = Arrangement.spacedBy(12);
                        Modifier.Companion modifier = Modifier.Companion;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 constructor = ComposeUiNode.Constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy);
                        Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                        Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setKeyHash);
                        }
                        Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
                        String notListed = "\"" + needle + "\" isn't on your list.";
                        long notListedColor = ColorKt.Color(textColor);
                        long notListedSize = TextUnitKt.getSp(16);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        TextKt.Text(notListed, new LayoutWeightElement(1.0F, true), notListedColor, notListedSize, null, style,
                                0L, 0L, 0, false, 0, 0, null, composer, textFlags, 0, 130992);
                        // saving is also handed to BeginSaveTask and BeginAddWordTask, so saving
                        // and confirming a removal share one flag, and Save is disabled while it
                        // is true.
                        boolean saveEnabled = !(Boolean) saving.getValue();
                        composer.startReplaceGroup(-1224400529);
                        // The action is rebuilt when composer.changedInstance reports dictionary,
                        // when composer.changed reports needle or when onSaved's slot (bits 28-29)
                        // reads 1<<29. It captures needle, so every query gets its own action.
                        boolean saveChanged = composer.changedInstance(dictionary) | composer.changed(needle)
                                | (dirty & 0x70000000) == 536870912;
                        Object rememberedSave = composer.rememberedValue();
                        if (saveChanged || rememberedSave == empty) {
                            rememberedSave = new BeginSaveTask(dictionary, needle, saving, onStatus, onSaved, statusText,
                                    reloadCounter);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        Function0 onSave = (Function0) rememberedSave;
                        composer.endReplaceGroup();
                        int shifted = dirty >> 15;
                        // dirty >> 15 moves palette from bits 22-23 to PillButton's 7-8 and style
                        // from 25-26 to 10-11. 0x36 presets label and selected, and defaults 224
                        // leaves only enabled and onClick to be queried.
                        PillButton("Save", false, palette, style, saveEnabled, false, false, null, onSave, composer,
                                shifted & 0x380 | 0x36 | shifted & 0x1c00, 224);
                        composer.endNode();
                    }
                }
            }
            composer.endReplaceGroup();
            String status = (String) statusText.getValue();
            // statusFlags moves palette from bits 22-23 to StatusMessage's 4-5 and style from
            // 25-26 to 7-8, and leaves message's slot at zero. A reported palette, 1<<23,
            // therefore arrives as 32, so StatusMessage does not query palette again.
            int statusFlags = dirty >> 18 & 0x3f0;
            StatusMessage(status, palette, style, composer, statusFlags);
            // Four exclusive cases follow: with no usable list nothing is drawn, an empty list
            // gets the no-words text, a list without matches gets the no-match text, and otherwise
            // the cards are drawn. Each case opens and closes its own T group.
            if (allWords == null) {
                composer.startReplaceGroup(485027431);
                composer.endReplaceGroup();
            } else if (allWords.isEmpty()) {
                composer.startReplaceGroup(485028554);
                TextKt.Text("No words yet. Words you use often show up here, and words you save.", null,
                        ColorKt.Color(mutedColor), TextUnitKt.getSp(15), null, style, 0L, 0L, 0, false, 0, 0, null, composer,
                        styleFlags | 0xc06, 0, 130994);
                composer.endReplaceGroup();
            } else if (matches.isEmpty()) {
                composer.startReplaceGroup(485033718);
                TextKt.Text("No words match.", null, ColorKt.Color(mutedColor), TextUnitKt.getSp(15), null, style, 0L, 0L, 0, false, 0, 0,
                        null, composer, styleFlags | 0xc06, 0, 130994);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(485037623);
                Modifier listModifier = PaddingKt.padding(cardModifier(palette), 18, 6);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                Function0 constructor = ComposeUiNode.Constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy);
                Updaters.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals);
                Function2 setKeyHash = ComposeUiNode.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    composer.updateRememberedValue(keyHash);
                    composer.apply(keyHash, setKeyHash);
                }
                Updaters.set(composer, materialized, ComposeUiNode.SetModifier);
                composer.startReplaceGroup(2146269183);
                // The rows come from take applied to matches and 200. The note after the list
                // appears whenever matches holds more than 200; 250 matches gives Showing 200 of
                // 250.
                for (WordEntry entry : (List<WordEntry>) CollectionsKt.take(matches, 200)) {
                    // confirming is true for an entry whose text Intrinsics.areEqual accepts
                    // against pendingRemoval's value. Every card reads the same saving flag as
                    // busy.
                    boolean confirming = Intrinsics.areEqual((String) pendingRemoval.getValue(), entry.word);
                    boolean busy = (Boolean) saving.getValue();
                    composer.startReplaceGroup(-1633490746);
                    boolean entryChanged = composer.changed(entry);
                    Object rememberedRemove = composer.rememberedValue();
                    if (entryChanged || rememberedRemove == empty) {
                        rememberedRemove = new BoundAction(2, entry, pendingRemoval);
                        composer.updateRememberedValue(rememberedRemove);
                    }
                    Function0 onRemove = (Function0) rememberedRemove;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    Object rememberedCancel = composer.rememberedValue();
                    // The cancel action, ResetStateTask(pendingRemoval, 6), captures nothing that
                    // changes, so it is created once per row slot. Remove, by contrast, is a
                    // BoundAction(2) that is rebuilt when composer.changed reports the entry.
                    if (rememberedCancel == empty) {
                        rememberedCancel = new ResetStateTask(pendingRemoval, 6);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    Function0 onCancel = (Function0) rememberedCancel;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1224400529);
                    // The confirm task is rebuilt when composer.changedInstance reports dictionary,
                    // when composer.changed reports the entry or when onSaved's slot reads 1<<29; a
                    // change to onStatus alone does not rebuild it.
                    boolean confirmChanged = composer.changedInstance(dictionary) | composer.changed(entry) | (dirty & 0x70000000) == 536870912;
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmChanged || rememberedConfirm == empty) {
                        rememberedConfirm = new BeginAddWordTask(dictionary, entry, saving, pendingRemoval, onStatus,
                                onSaved, statusText, reloadCounter);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 onConfirm = (Function0) rememberedConfirm;
                    composer.endReplaceGroup();
                    int shifted = dirty >> 12;
                    // dirty >> 12 moves palette from bits 22-23 to SavedWordCard's 10-11 and style
                    // from 25-26 to 13-14. 0x180000 presets the slot of onCancel, which is the
                    // once-created cancel action.
                    SavedWordCard(entry, confirming, busy, palette, style, onRemove, onCancel, onConfirm, composer,
                            shifted & 0x1c00 | 0x180000 | shifted & 0xe000);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(485062558);
            if (matches.size() > 200) {
                TextKt.Text("Showing 200 of " + matches.size() + ". Search to find the rest.", null, ColorKt.Color(mutedColor),
                        TextUnitKt.getSp(14), null, style, 0L, 0L, 0, false, 0, 0, null, composer, textFlags, 0, 130994);
            }
            composer.endReplaceGroup();
            int wordCount;
            // A null status makes both counts 0, so the forget section then depends only on its
            // other two conditions.
            if (wordStatus != null) {
                wordCount = wordStatus.count;
            } else {
                wordCount = 0;
            }
            int allCount;
            if (wordStatus != null) {
                allCount = wordStatus.held;
            } else {
                allCount = 0;
            }
            composer.startReplaceGroup(485074236);
            // The forget section appears when any word is stored (allCount above 0), when the
            // status reports a problem other than NONE, or when Intrinsics.areEqual accepts
            // forgetResult against FALSE.
            if (allCount > 0 || wordStatus != null && wordStatus.notice != WordStatus.NONE
                    || Intrinsics.areEqual(forgetResult, Boolean.FALSE)) {
                // confirmingForget chooses between the single forget button and the question with
                // its two buttons; the button's action is the once-created
                // ResetStateTask(confirmingForget, 7).
                if (!(Boolean) confirmingForget.getValue()) {
                    composer.startReplaceGroup(-2142470464);
                    boolean forgetEnabled = !forgetting;
                    composer.startReplaceGroup(5004770);
                    Object rememberedAsk = composer.rememberedValue();
                    if (rememberedAsk == empty) {
                        rememberedAsk = new ResetStateTask(confirmingForget, 7);
                        composer.updateRememberedValue(rememberedAsk);
                    }
                    Function0 onAsk = (Function0) rememberedAsk;
                    composer.endReplaceGroup();
                    int shifted = dirty >> 15;
                    // forgetting disables the button. 0x6180036 presets label, selected, danger
                    // and onClick, palette and style arrive from dirty >> 15, and defaults 160
                    // covers toggle and description, so only enabled is queried.
                    PillButton("Forget all words", false, palette, style, forgetEnabled, false, true, null, onAsk,
                            composer, shifted & 0x380 | 0x6180036 | shifted & 0x1c00, 160);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2142317231);
                    // When allCount exceeds wordCount, the wording that mentions words used once
                    // or twice is chosen; otherwise the count decides. For example, allCount 5
                    // with wordCount 3 takes that first wording, 3 and 3 gives Forget all 3
                    // words?, 1 gives the singular and 0 gives the general question.
                    String question = allCount > wordCount
                            ? "Forget all your words, including ones used only once or twice? This can't be undone."
                            : wordCount == 1 ? "Forget your 1 word? This can't be undone."
                            : wordCount > 1 ? "Forget all " + wordCount + " words? This can't be undone."
                            : "Forget all your words? This can't be undone.";
                    int shifted = dirty >> 15;
                    WordItem(question, 16, palette, style, composer, shifted & 0x380 | 0x30 | shifted & 0x1c00);
                    float buttonGap = 10;
                    // KeepAndForgetButtons receives forgetting, onForget and the confirmingForget
                    // state, and lays them out with gaps of 10 in both directions.
                    FlowLayoutKt.FlowRow(null, Arrangement.spacedBy(buttonGap), Arrangement.spacedBy(buttonGap), null, 0, 0,
                            ComposableLambdaKt.rememberComposableLambda(320000293, true,
                                    new KeepAndForgetButtons(palette, style, forgetting, onForget, confirmingForget),
                                    composer, 0),
                            composer, 1573296, 57);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            // The forget result is shown whether or not the section above is drawn: true gives
            // Forgotten., false the try-again text and null nothing. statusFlags is used again
            // because palette and style sit in the same slots.
            StatusMessage(forgetResult != null
                    ? forgetResult.booleanValue() ? "Forgotten." : "Couldn't forget your words. Try again."
                    : null, palette, style, composer, statusFlags);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WordListScreenScope(dictionary, wordStatus, onStatus, forgetting, forgetResult, onForget,
                    learning, palette, style, onSaved, changed));
        }
    }

    public static final void DefaultWordFooter(String title, ScarletPalette palette, FontFamily font, ComposableLambda content,
            Composer composer) {
        // 3078 (0xc06) presets title's slot with 6 and content's slot, bits 10-11, with 0xc00, so
        // WordFooter queries only palette and font.
        WordFooter(title, palette, font, content, composer, 3078);
    }

    /**
     * The card look shared by ActionRow, AboutCard, WordFooter and the word list. One shape built
     * from 16 goes to both ClipKt.clip and the width-1 palette.line call, with the palette.surface
     * fill in between.
     */
    public static final Modifier cardModifier(ScarletPalette palette) {
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(16);
        return BorderKt.border(BackgroundKt.background(ClipKt.clip(SizeKt.FillWholeMaxWidth, shape),
                ColorKt.Color(palette.surface), RectangleShapeKt.RectangleShape), 1, ColorKt.Color(palette.line), shape);
    }

    // Interpolates one 8-bit channel (at the given bit shift) between two packed colors.
    public static final int lerpChannel(int from, int to, float fraction, int shift) {
        // Each channel is read unsigned with >>> and masked to 0-255. With from 0xFF0000, to 0,
        // shift 16 and fraction 0.5, the result is (0 - 255) * 0.5 + 255 = 127.5, truncated to
        // 127. The fraction is not clamped, so the final & 0xff wraps results outside the range: 0
        // to 200 at 2.0 gives 400 & 0xff = 144.
        int start = from >>> shift & 0xff;
        return (int) (((to >>> shift & 0xff) - start) * fraction + start) & 0xff;
    }

    public static final String problemMessage(WordStatus problem) {
        // A null problem and NONE both return null, which WordListScreen takes as no note; each of
        // the other three constants has its own message.
        if (problem == null) {
            return null;
        }
        switch (problem) {
            case SET_ASIDE:
                return "Your learned words couldn't be read on this device, so it started a new list.";
            case NEWER:
                return "Your learned words were saved by a newer version of Keyward. This version leaves them as they are and won't learn new words.";
            case NOT_LEARNING:
                return "Your learned words couldn't be read, so Keyward isn't learning new words for now.";
            case NONE:
                return null;
            default:
                // Reached only for a constant not listed above, and it throws
                // NoWhenBranchMatchedException instead of returning.
                throw new NoWhenBranchMatchedException();
        }
    }

    // Parses SVG path data in a 24x24 viewport and scales it to the given size.
    public static Path iconPath(String data, float size) {
        // The path is built in 24-unit coordinates and scaled only at the end, and the string is
        // split into one node per command letter.
        Path path = new Path();
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // start is the current segment's command letter, and end searches forward for the next
        // one. After a segment is added, start moves to end, and the outer increment resumes the
        // search one past it.
        for (end = 1; end < data.length(); end++) {
            for (; end < data.length(); end++) {
                char ch = data.charAt(end);
                // (ch - 90) * (ch - 65) <= 0 holds exactly for A to Z, and the second product for
                // a to z. e and E are excluded so that exponents such as 1e-3 stay inside their
                // number.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e' && ch != 'E') {
                    break;
                }
            }
            // A segment runs from one command letter up to the next one, trimmed. For M6 10.5 h12,
            // the first segment is M6 10.5 and the next begins at h.
            String segment = data.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                // z and Z take no numbers, so their node gets an empty array without any parsing.
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        int length = segment.length();
                        // A segment of n characters holds at most n numbers, so the buffer never
                        // needs to grow, and the numbers are copied into an array of exactly the
                        // right size afterwards.
                        float[] buffer = new float[length];
                        int segmentLength = segment.length();
                        int count = 0;
                        // position starts at 1 to skip the command letter, and each pass of the
                        // while loop reads one number starting at position.
                        int position = 1;
                        while (position < segmentLength) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean foundSeparator = false;
                            boolean keepSeparator = false;
                            int cursor;
                            for (cursor = position; cursor < segment.length(); cursor++) {
                                char ch = segment.charAt(cursor);
                                // A space or comma ends the number and is consumed, because
                                // position then moves past it. A minus that is not first and not
                                // after e, or a second dot, also ends the number but is kept to
                                // start the next one.
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                afterExponent = false;
                                                foundSeparator = true;
                                                break;
                                            case '-':
                                                // A minus starts a new number unless it follows an exponent.
                                                if (cursor != position && !afterExponent) {
                                                    foundSeparator = true;
                                                    keepSeparator = true;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                // A second dot starts a new number.
                                                if (!seenDot) {
                                                    seenDot = true;
                                                } else {
                                                    foundSeparator = true;
                                                    keepSeparator = true;
                                                }
                                                afterExponent = false;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        // Once e or E is seen, the next minus belongs to the
                                        // exponent, so 1e-3 is read as one number.
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    foundSeparator = true;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            // An empty token, such as one from two separators in a row, adds
                            // nothing. l-1.5-2 yields -1.5 and -2 because the second minus splits
                            // them, and l.5.5 yields .5 twice because the second dot does.
                            if (position < cursor) {
                                buffer[count] = Float.parseFloat(segment.substring(position, cursor));
                                count++;
                            }
                            // Keeping the separator leaves position on the minus or dot so it
                            // opens the next token; otherwise position skips the space or comma.
                            if (keepSeparator) {
                                position = cursor;
                            } else {
                                position = cursor + 1;
                            }
                        }
                        if (count < 0) {
                            throw new IllegalArgumentException();
                        }
                        if (length < 0) {
                            throw new ArrayIndexOutOfBoundsException();
                        }
                        int min = Math.min(count, length);
                        values = new float[count];
                        System.arraycopy(buffer, 0, values, 0, min);
                    } catch (NumberFormatException e) {
                        // A number that Float.parseFloat rejects, such as 1.2e, is rethrown as a
                        // RuntimeException whose message contains the segment.
                        throw new RuntimeException("error in parsing \"" + segment + "\"", e);
                    }
                } else {
                    values = new float[0];
                }
                char command = segment.charAt(0);
                list.add(new PathParser.PathDataNode(command, values));
            }
            // A segment that trims to empty, such as a leading space, is dropped, but start still
            // moves on to the next letter.
            start = end;
        }
        // When the string ends with a lone command letter, as in M0 0 L1 1 Z, the loop exits with
        // start on that letter and end one past it, so the letter is added here with no values. If
        // the string ends in a number, start has already reached the length and nothing is added.
        if (end - start == 1 && start < data.length()) {
            char command = data.charAt(start);
            float[] values = new float[0];
            list.add(new PathParser.PathDataNode(command, values));
        }
        PathParser.PathDataNode[] nodes = (PathParser.PathDataNode[]) list.toArray(new PathParser.PathDataNode[0]);
        try {
            // The nodes are handed to PathParser.PathDataNode.b with the empty path, and a RuntimeException from
            // there is rethrown with the whole data string in its message.
            PathParser.PathDataNode.nodesToPath(nodes, path);
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(data), e);
        }
        Matrix matrix = new Matrix();
        // size / 24 maps the 24-unit viewport onto size. For size 48 the scale is 2, so the point
        // 12, 12 moves to 24, 24; for size 12 the scale is 0.5.
        float scale = size / 24.0F;
        matrix.setScale(scale, scale);
        path.transform(matrix);
        return path;
    }
}
