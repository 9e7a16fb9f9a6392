/*
 * Runs an Android input method that turns the panel's key events into edits on the current
 * InputConnection, tracking one composing word, autocorrection, an undo offer and learned words.
 * onCreate loads prefs, the user dictionary and haptics, and onCreateInputView builds the panel.
 * onStartInputView calls onInputStarted, which reads the EditorInfo and sets the suggestion,
 * correction, learning and enter-key flags that the typing methods read later. Letters grow
 * composingText; separators go through commitWord, which may correct the word and record a
 * Candidate that deleteBackward can revert once. Suggestion requests run on a single-thread
 * executor, and onUpdateSelection drops the composing word when the cursor leaves its end.
 */
package com.ixsaro.keys

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.media.AudioManager
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.InputType
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import app.theme.Palettes
import app.theme.Tunables
import app.ui.CacheTrimTask
import app.ui.DictionaryKeys
import app.ui.EnterKind
import app.ui.HapticFeedback
import app.ui.KeyType
import app.ui.KeyboardColors
import app.ui.KeyboardLayouts
import app.ui.KeyboardListener
import app.ui.KeyboardPrefs
import app.ui.KeyboardView
import app.ui.KeySpec
import app.ui.PrefsChangeListener
import app.ui.ScreenOffReceiver
import app.ui.ShiftState
import app.ui.SuggestionTask
import app.ui.TuningDefaults
import app.ui.UserLookup
import app.ui.WindowInsetsPadding
import app.ui.WordCorrector
import app.ui.WordDictionary
import correction.Candidate
import cursor.WordAtCursor
import startup.WarmUpTask
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The panel calls back into this service through KeyboardListener, so key handling, feedback and
 * text editing all run here on the main thread.
 */
class KeysService : InputMethodService(), KeyboardListener {

    lateinit var prefs: KeyboardPrefs
    /**
     * Assigned only in onCreateInputView, which is why several callbacks check
     * ::panel.isInitialized before touching it.
     */
    lateinit var panel: KeyboardView

    lateinit var userWords: WordDictionary
    lateinit var feedback: HapticFeedback

    var soundOn = false
    var vibrateOn = false

    /**
     * Marked volatile so a write from another thread is seen by correctWord and
     * requestSuggestions; while it is null, both skip correction and suggestions.
     */
    @Volatile
    var dictionary: WordCorrector? = null
    /**
     * These five flags are recomputed by onInputStarted for every field, and the typing,
     * correction and learning paths read them.
     */
    var suggestionsOn = false
    var autocorrectOn = false
    var learnOn = false
    @JvmField var canLearn = false
    var enterIsAction = false

    /**
     * Despite its name, it is true only for number, phone and date/time fields; it selects the
     * numpad rows and makes updateShift leave shift alone.
     */
    var isEmailOrUrlField = false

    /**
     * The IME_MASK_ACTION bits of the field's imeOptions, passed to performEditorAction when the
     * enter key acts as an action.
     */
    var enterAction = 0
    /**
     * The package name and field id of the previous field, which onInputStarted compares to tell
     * whether a restart stays in the same field.
     */
    var lastFieldId: Pair<String, Int>? = null

    /**
     * When a word equals this input, correctWord returns cachedSuggestion without a new lookup;
     * onInputStarted and a successful undo reset it to null so the cache is not reused.
     */
    @JvmField var lastSuggestionInput: String? = null
    @JvmField var cachedSuggestion: String? = null
    // Incremented for each suggestion request
    @JvmField @Volatile var requestCounter = 0

    /**
     * The time of the previous shift tap in uptime milliseconds, used to detect a double tap.
     */
    var lastShiftTapMillis = defaultValue.toLong()

    /**
     * A reused buffer for getLocationInWindow in onComputeInsets, so no array is allocated on each
     * call.
     */
    val windowLocation = IntArray(2)
    /**
     * One worker thread, so the warm-up task and the suggestion tasks run one at a time in
     * submission order; onDestroy shuts it down.
     */
    val executor = Executors.newSingleThreadExecutor()

    /**
     * This callback opens the system input method picker and does not change shift; shift cycling
     * is handled in onKey.
     */
    override fun onShiftPressed() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showInputMethodPicker()
    }

    /**
     * Uses the device's delete vibration effect when one exists and falls back to the view's
     * keyboard-tap haptic, then deletes as the DELETE key does.
     */
    override fun onDeletePressed() {
        val fb = feedback
        val view = panel.keyboard
        if (vibrateOn) {
            val effect = fb.deleteEffect as VibrationEffect?
            if (effect != null) {
                (fb.vibrator as Vibrator?)?.vibrate(effect, fb.vibrationAttributes as VibrationAttributes)
            } else {
                view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
        }
        deleteBackward()
    }

    override fun onEnterPressed() {
        // Enter from this callback sets caps lock on the panel; it does not send any text.
        panel.keyboard.setShift(ShiftState.LOCKED)
    }

    /**
     * Text from the panel takes the same path as a typed key, so it joins or ends the composing
     * word.
     */
    override fun onTextCommitted(text: String) {
        typeCharacter(text)
    }

    override fun onKey(key: KeySpec) {
        when (key.type) {
            KeyType.CHAR -> {
                val shiftState = panel.keyboard.shift
                // With shift ONE or LOCKED, a label that starts with a letter is uppercased as a
                // whole, and other labels pass through unchanged; typeCharacter later releases a
                // ONE shift.
                val output = if (shiftState != ShiftState.OFF) {
                    val first = key.label[0]
                    if (first.isLetter()) key.label.uppercase() else key.label
                } else { key.label }

                typeCharacter(output)
            }

            KeyType.DELETE -> deleteBackward()

            KeyType.SHIFT -> {
                val now = SystemClock.uptimeMillis()
                val kb = panel.keyboard

                // Shift cycles OFF to ONE to OFF, except that a second tap within 350 ms turns ONE
                // into LOCKED. With taps at 1000 and 1200 ms, 200 < 350 gives LOCKED; with taps at
                // 1000 and 1500 ms, the result is OFF.
                kb.setShift(when (kb.shift) {
                    ShiftState.OFF -> ShiftState.ONE
                    ShiftState.ONE -> {
                        if (now - lastShiftTapMillis < 350L) {
                            ShiftState.LOCKED
                        } else {
                            ShiftState.OFF
                        }
                    }
                    ShiftState.LOCKED -> ShiftState.OFF
                })
                // Recorded after every tap, so the 350 ms window always counts from the last tap,
                // whatever state that tap produced.
                lastShiftTapMillis = now
            }

            KeyType.SYMBOLS -> {
                panel.keyboard.setRows(KeyboardLayouts.symbolRows)
            }

            KeyType.SYMBOLS2 -> {
                panel.keyboard.setRows(KeyboardLayouts.moreSymbolRows)
            }

            KeyType.LETTERS -> {
                panel.keyboard.setRows(KeyboardLayouts.letterRows)
                // Going back to letters re-reads the editor's caps mode, so shift matches the
                // cursor position again.
                updateShift()
            }

            KeyType.SPACE -> {
                // Space ends the composing word through commitWord, which may autocorrect it,
                // record an undo offer, or apply the double-space period.
                commitWord(" ")
            }

            KeyType.ENTER -> {
                // Return commits the pending word, corrected if needed, with no separator. No undo
                // offer is recorded here, and any older offer is cleared below.
                val derivedText = composingText
                
                if (derivedText.isNotEmpty()) {
                    val word = derivedText.toString()
                    val fixed = correctWord(word) ?: word
                    currentInputConnection?.commitText(fixed, 1)
                    learnWord(fixed)
                    derivedText.clear()
                    panel.strip.clear()
                }
                undoCorrection = null
                // Go, Search, Send, Next, Done, Previous
                if (enterIsAction) {
                    // Single-line fields with a real action (Go, Search, Send and so on) run that
                    // action; otherwise a newline is sent as a key character.
                    currentInputConnection?.performEditorAction(enterAction)
                } else {
                    sendKeyChar('\n')
                }
                updateShift()
            }

            KeyType.HIDE -> {
                // The word is finished as typed before hiding, so it stays in the field
                // uncorrected.
                finishComposing()
                requestHideSelf(0)
            }

            KeyType.SPACER -> {
                // Nothing happens here
            }
        }
    }

    /**
     * Sound and vibration come on key press. Delete, space and return get their own sound
     * effects, and every other key uses the standard click.
     */
    override fun onKeyDown(key: KeySpec) {
        if (soundOn || vibrateOn) {
            val fb = feedback
            val view = panel.keyboard
            val type = key.type
            if (soundOn) {
                (fb.audioManager as AudioManager?)?.playSoundEffect(
                    when (type) {
                        KeyType.DELETE -> AudioManager.FX_KEYPRESS_DELETE
                        KeyType.SPACE -> AudioManager.FX_KEYPRESS_SPACEBAR
                        KeyType.ENTER -> AudioManager.FX_KEYPRESS_RETURN
                        else -> AudioManager.FX_KEYPRESS_STANDARD
                    },
                    -1f)
            }
            if (vibrateOn) {
                // Space and return get their own vibration effect
                val effect = (if (type != KeyType.SPACE && type != KeyType.ENTER) {
                    fb.letterEffect
                } else {
                    fb.spaceEffect
                }) as VibrationEffect?
                if (effect != null) {
                    (fb.vibrator as Vibrator?)?.vibrate(effect, fb.vibrationAttributes as VibrationAttributes)
                } else {
                    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                }
            }
        }
    }

    // User settings and colors is applied here
    fun updatePanelSettings() {
        // Colors come from the theme preference. The bubble and the accents are turned off in
        // password fields, so passwordField must be set before this runs. The system animator
        // duration scale is passed to the panel, with 1 when the setting is absent.
        val colors = KeyboardColors(Palettes.paletteFor(prefs.themeMode()))

        val keyHeight = prefs.keyHeight()
        val bubbleOn = prefs.letterPopup() && !passwordField

        val animScale = Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f)
        panel.applyLayout(colors, keyHeight, bubbleOn, animScale)

        panel.keyboard.setAccentsOn(!passwordField)
    }

    // Whether the current field is a password field.
    var passwordField = false

    /**
     * Turns the EditorInfo into this service's per-field flags, then resets the composition, the
     * enter key, the layout and shift for the new field. restarting lets the undo offer and the
     * skip list survive a restart in the same field.
     */
    fun onInputStarted(attribute: EditorInfo, restarting: Boolean) {
        val inputClass = attribute.inputType and InputType.TYPE_MASK_CLASS
        val variation = attribute.inputType and InputType.TYPE_MASK_VARIATION

        // True for the text password, visible-password and web-password variations, and for
        // numeric passwords.
        val passwordVisible = (inputClass == InputType.TYPE_CLASS_TEXT
                && variation in intArrayOf(
            InputType.TYPE_TEXT_VARIATION_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))
                || (inputClass == InputType.TYPE_CLASS_NUMBER
                && variation == InputType.TYPE_NUMBER_VARIATION_PASSWORD)

        val noSuggestText = (attribute.inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0

        // URI, email, web email and filter fields keep suggestions and correction off.
        val dropCorrections = inputClass == InputType.TYPE_CLASS_TEXT
                && variation in intArrayOf(
            InputType.TYPE_TEXT_VARIATION_URI,
            InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
            InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS,
            InputType.TYPE_TEXT_VARIATION_FILTER)

        isEmailOrUrlField = inputClass == InputType.TYPE_CLASS_NUMBER
                || inputClass == InputType.TYPE_CLASS_PHONE
                || inputClass == InputType.TYPE_CLASS_DATETIME

        val ignoreField = attribute.imeOptions and EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING != 0

        // Learning is disabled while the device is locked.
        val screenLocked = getSystemService(KeyguardManager::class.java)?.isDeviceLocked == true

        // Every later flag depends on this one: it needs the "suggestions" preference (default
        // true), a text-class field, no password variation, no URI/email/filter variation and no
        // NO_SUGGESTIONS flag.
        suggestionsOn = prefs.prefs.getBoolean("suggestions", true)
                && inputClass == InputType.TYPE_CLASS_TEXT
                && !passwordVisible
                && !dropCorrections
                && !noSuggestText

        // Keys' own fields can opt out of learning through a private IME option.
        val noLearn = attribute.packageName == packageName
                && attribute.privateImeOptions?.contains("com.example.keys.noLearn") == true
        // Autocorrect and learning both need suggestions on. canLearn also needs no
        // personalized-learning opt-out and an unlocked device, and learnOn further needs the
        // "learn" preference, which defaults to false.
        autocorrectOn = suggestionsOn && prefs.prefs.getBoolean("autocorrect", true) && !noLearn
        canLearn = suggestionsOn && !ignoreField && !screenLocked
        learnOn = canLearn && prefs.prefs.getBoolean("learn", false) && !noLearn

        // A field that can learn queues CacheTrimTask with 0; otherwise a locked device queues it
        // with 1. In any other case no task is queued.
        when {
            canLearn -> userWords.executor.execute(CacheTrimTask(userWords, 0))
            screenLocked -> userWords.executor.execute(CacheTrimTask(userWords, 1))
        }

        soundOn = prefs.prefs.getBoolean("sound", false)
        vibrateOn = prefs.prefs.getBoolean("vibrate", false)
        // Set before updatePanelSettings, which reads it to turn off the bubble and the accents.
        passwordField = passwordVisible
        updatePanelSettings()

        val actionId = attribute.imeOptions
        enterAction = actionId and EditorInfo.IME_MASK_ACTION

        // Enter runs the editor action only in single-line fields without IME_FLAG_NO_ENTER_ACTION
        // and with an action other than NONE or UNSPECIFIED. A single-line field with
        // IME_ACTION_SEARCH, for example, gets a SEARCH key and performEditorAction.
        enterIsAction = when {
            attribute.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0 -> false
            actionId and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0 -> false
            enterAction == EditorInfo.IME_ACTION_NONE -> false
            enterAction == EditorInfo.IME_ACTION_UNSPECIFIED -> false
            else -> true}

        panel.keyboard.setRows(if (isEmailOrUrlField) {
            KeyboardLayouts.numpadRows
        } else {
            KeyboardLayouts.letterRows
        })

        // Go, Search and Send have their own key looks, Next/Done/Previous show as a word, and
        // everything else, including fields where enter is not an action, shows a return key.
        panel.keyboard.setEnterKind(if (enterIsAction) {
            when (enterAction) {
                EditorInfo.IME_ACTION_GO ->
                    EnterKind.GO
                EditorInfo.IME_ACTION_SEARCH ->
                    EnterKind.SEARCH
                EditorInfo.IME_ACTION_SEND ->
                    EnterKind.SEND
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_PREVIOUS ->
                    EnterKind.WORD
                else ->
                    EnterKind.RETURN
            }
        } else { EnterKind.RETURN })

        // Computed from enterAction whether or not enter acts as an action; every action other
        // than the three listed gets an empty label.
        panel.keyboard.setEnterWord(when (enterAction) {
            EditorInfo.IME_ACTION_NEXT -> "Next"
            EditorInfo.IME_ACTION_DONE -> "Done"
            EditorInfo.IME_ACTION_PREVIOUS -> "Back"
            else -> ""
        })

        // Clearing the cached suggestion input and finishing composition keeps any word or
        // correction cache from the previous field out of this one.
        lastSuggestionInput = null
        finishComposing()

        // When input restarts in the same field (same package and field id) with
        // auto-correct on, keep the per-word skip list ([correctWord]) and the pending
        // [undoCorrection] offer if the cursor is still where the offer expects it.
        // Any other field or a new session starts fresh.

        val fieldId = Pair(attribute.packageName, attribute.fieldId)

        // A restart counts as the same field only when the restarting flag is set, the package and
        // field id match, and autocorrect is on.
        val continuingSameField = restarting && fieldId == lastFieldId && autocorrectOn
        if (!continuingSameField) {
            learnedWords.clear()
        }

        val undoSnapshot = undoCorrection

        // The undo offer survives only when the cursor is collapsed exactly at its offset. An
        // offer at offset 12 with initialSelStart and initialSelEnd both 12 is kept. An offer with
        // a negative offset is always dropped here.
        undoCorrection = undoSnapshot
            ?.takeIf {
                continuingSameField
                        && it.offset >= 0
                        && attribute.initialSelStart == it.offset
                        && attribute.initialSelEnd == it.offset
            }

        lastFieldId = fieldId

        panel.strip.clear()
        // True for password, no-suggestion or no-personalized-learning fields, unless the field is
        // a number/phone/date field or a URI/email/filter field.
        panel.strip.setPrivateField(!isEmailOrUrlField && !dropCorrections
                && (passwordVisible || noSuggestText || ignoreField))
        // Any selection end past position 0 means the field already holds text.
        panel.keyboard.setFieldHasText(attribute.initialSelEnd > 0)

        updateShift()
    }

    /**
     * Sets shift to ONE when the editor reports a caps mode at the cursor and to OFF otherwise. It
     * does nothing before the panel exists, while caps lock is on, or in number/phone/date fields.
     * A missing connection counts as caps mode 0.
     */
    fun updateShift() {
        if (!::panel.isInitialized) return
        if (panel.keyboard.shift == ShiftState.LOCKED) return
        if (isEmailOrUrlField) return

        val attribute = currentInputEditorInfo ?: return
        val connection = currentInputConnection

        val capsCursor = connection?.getCursorCapsMode(attribute.inputType) ?: 0

        panel.keyboard.setShift(if (capsCursor != 0) ShiftState.ONE else ShiftState.OFF)
    }

    /**
     * Clears every pointer slot to -1, the cancel flags and the press counts, so a touch still
     * held when the view closes cannot carry into the next session.
     */
    override fun onFinishInputView(finishingInput: Boolean) {
        super.onFinishInputView(finishingInput)

        // Reset touch state and dismiss any open popups
        if (::panel.isInitialized) {
            val kb = panel.keyboard

            Arrays.fill(kb.pointerSlots, -1)
            Arrays.fill(kb.pointerCancelled, false)
            Arrays.fill(kb.pressCounts, defaultValue)

            kb.cancelLongPress()
            kb.dismissPopup()

            kb.popups?.hideBubble()
            kb.invalidate()
        }

        finishComposing()

        // When the field allowed learning, CacheTrimTask with 2 is queued after the session.
        if (canLearn) {
            userWords.executor.execute(CacheTrimTask(userWords, 2))
        }
    }

    /**
     * Each teardown step is guarded, so it also runs when onCreate did not finish; runCatching
     * absorbs the exception unregisterReceiver throws for a receiver that is not registered.
     */
    override fun onDestroy() {
        runCatching { unregisterReceiver(screenReceiver) }

        if (::prefs.isInitialized) {
            prefs.prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener)
        }

        if (::feedback.isInitialized) {
            Tunables.listeners.remove(feedback.listener)
        }

        if (::userWords.isInitialized) {
            userWords.executor.execute(CacheTrimTask(userWords, 2))
        }

        // shutdown lets queued tasks finish but accepts no new ones.
        executor.shutdown()
        super.onDestroy()
    }

    /**
     * Starts at -1, so the first configuration change always counts as a new night mode.
     */
    var lastUiMode = -1

    /**
     * Only a change of the night-mode bits rebuilds the panel. The new view then gets the field
     * state again through onInputStarted with restarting true, so the skip list and the undo offer
     * can survive.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val newUiMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (newUiMode == lastUiMode) return
        lastUiMode = newUiMode

        if (!::panel.isInitialized) return

        setInputView(onCreateInputView())

        val attribute = currentInputEditorInfo
        if (attribute != null && isInputViewShown) {
            onInputStarted(attribute, restarting = true)
        }
    }

    val preferenceListener = PrefsChangeListener(this)

    // Listens for screen on/off and user-present broadcasts
    val screenReceiver = ScreenOffReceiver(this)

    // Runs when the system creates the service.
    // FYI : Android uses a service as the API to call the keyboard app from any text field.
    override fun onCreate() {
        // prefs is created before its change listener is registered, and userWords and feedback
        // exist before any input view is built.
        super.onCreate()

        SystemClock.elapsedRealtime()

        prefs = KeyboardPrefs(this)
        TuningDefaults.loadTuning(this)
        userWords = WordDictionary.store.getDictionary(this)
        feedback = HapticFeedback(this)
        prefs.prefs.registerOnSharedPreferenceChangeListener(preferenceListener)

        executor.execute(WarmUpTask(12, this))

        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver; the screen on/off
        // and user-present actions are system broadcasts, which still arrive.
        registerReceiver(
            screenReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
            },
            Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreateInputView(): View {
        // FLAG_SECURE keeps the keyboard window out of screenshots and off non-secure displays. A
        // new panel is built on every call, and the lambda takes a tapped suggestion.
        window.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        panel = KeyboardView(this, this) { label, saving -> pickSuggestion(label as String, saving as Boolean) }

        panel.setAccessibilityDataSensitive(1)
        panel.setOnApplyWindowInsetsListener(WindowInsetsPadding(panel))

        updatePanelSettings()
        return panel
    }

    /**
     * Always false, so the editor is never replaced by the fullscreen extract view, even in
     * landscape.
     */
    override fun onEvaluateFullscreenMode(): Boolean = false

    // Suggestions
    val composingText = StringBuilder()
    /**
     * Set by commitWord after an autocorrection, used at most once by deleteBackward, and cleared
     * by most other edits and cursor changes.
     */
    @JvmField var undoCorrection: Candidate? = null

    /**
     * text must be non-empty, since its first character decides whether it joins the composing
     * word, ends it, or acts as a separator.
     */
    fun typeCharacter(text: String) {
        val firstChar = text[0]

        // Apostrophe is only part of a word when a word is already being composed
        val inWord = composingText.isNotEmpty() || firstChar.isLetter()
        // An apostrophe joins a word only while one is being composed. After "don", "'" is a word
        // character; with nothing composed, "'" goes to commitWord as a separator.
        val wordChar = firstChar.isLetter() || (firstChar == '\'' && inWord)

        // if suggestions are off: skip the whole bar/correction/learning flow
        if (!suggestionsOn) {
            // With suggestions off nothing is ever composed: letters and digits are committed
            // directly, and anything else goes through commitWord.
            when {
                // Letters and digits end the pending word without correcting it
                Character.isLetterOrDigit(firstChar) -> {
                    finishComposing()
                    currentInputConnection?.commitText(text, 1)
                    undoCorrection = null
                }

                else -> commitWord(text)
            }
        } else when {
            wordChar -> {
                val ic = currentInputConnection
                // The word before the cursor is looked up only when nothing is being composed.
                // Typing right after "hel" turns "hel" back into composing text before the new
                // letter is added.
                val word = if (composingText.isEmpty()) findWordBeforeCursor() else null
                // The batch groups the reclaim and the append, so the editor sees one update.
                ic?.beginBatchEdit()

                // Editing an existing word -> uncommit it
                if (composingText.isEmpty() && word != null) {
                    if (word.word.isNotEmpty()) {
                        setComposingWord(word, word.word.length)
                    }
                }

                composingText.append(text)
                ic?.setComposingText(composingText, 1)
                ic?.endBatchEdit()

                requestSuggestions()

                undoCorrection = null
            }

            // In suggestion mode a digit ends the word as typed, with no correction and no
            // separator.
            Character.isLetterOrDigit(firstChar) -> {
                finishComposing()
                currentInputConnection?.commitText(text, 1)
                undoCorrection = null
            }
            else -> commitWord(text)
        }

        // A one-shot shift is released after any typed text, while caps lock stays on.
        if (panel.keyboard.shift == ShiftState.ONE) {
            panel.keyboard.setShift(ShiftState.OFF)
        }
    }

    /**
     * Tries to revert the last autocorrection first, then deletes from the composing word, then
     * reclaims the word before the cursor by one letter, and finally sends a plain delete key
     * event.
     */
    fun deleteBackward() {
        val ic = currentInputConnection ?: return
        // A pending correction offer is used at most once
        val undo = undoCorrection
        undoCorrection = null

        // Undo only if the corrected word and its separator are right before the cursor.
        val sep = undo?.separator?.length
        // The undo applies only when the text right before the cursor is exactly the corrected
        // word plus its separator. For "teh" corrected to "the" with " ", the last four characters
        // must be "the ".
        if (undo != null
            && ic.getTextBeforeCursor(undo.corrected.length + sep!!, 0)
                ?.toString() == undo.corrected + undo.separator
        ) {
            // Do not undo autocorrect if the cursor moved.
            val undoOffset = undo.offset

            // A negative offset means no cursor position was known at commit time, so the text
            // match alone decides.
            if (undoOffset < 0
                || ic.getCursorPosition() == undoOffset
            ) {
                val typed = undo.typed

                // delete the correction + the separator that was kept after it
                ic.deleteSurroundingText(undo.corrected.length + sep, 0)

                // restore what the user actually typed + that same separator
                ic.commitText(undo.typed + undo.separator, 1)

                // Don't auto-correct this word again in this field
                learnedWords.add(typed.lowercase())

                lastSuggestionInput = null

                // Remember the restored word when learning is on
                if (learnOn) {
                    userWords.learnWord(undo.typed)
                    userWords.words.addWord(undo.typed)
                }

                panel.strip.clear()
                updateShift()
                return
            }
        }

        // If there's a composing text, delete the last character of the composing text,
        if (composingText.isNotEmpty()) {
            // Removes one character from the composing word. When the word becomes empty,
            // committing "" clears the composing region.
            composingText.setLength(composingText.length - 1)
            if (composingText.isEmpty()) {
                ic.commitText("", 1)
                panel.strip.clear()
            } else {
                ic.setComposingText(composingText, 1)
                requestSuggestions()
            }
            return

            // otherwise pick up the word before the cursor so it can be edited
        } else {
            // With "cat" before the cursor and nothing composed, the 't' is deleted and "ca"
            // becomes the composing word. A one-letter word is just deleted and nothing is left
            // composing.
            val mw = findWordBeforeCursor()

            if (mw?.word != null) {
                val newWord = mw.word
                if (newWord.isNotEmpty()
                    && Character.isLetter(newWord.last())
                ) {
                    ic.beginBatchEdit()
                    ic.finishComposingText()
                    ic.deleteSurroundingText(1, 0)

                    val canEdit = newWord.length > 1

                    if (canEdit) {
                        setComposingWord(mw, newWord.length - 1)
                    }

                    ic.endBatchEdit()

                    if (canEdit) {
                        requestSuggestions()
                    } else {
                        panel.strip.clear()
                    }
                    updateShift()
                    return
                }
            }

            // Delete a single character with a delete key event
            sendDownUpKeyEvents(KeyEvent.KEYCODE_DEL)
        }

        updateShift()
    }


    /**
     * Keeps the composing text in the field as typed, with no correction. The strip is reset only
     * once the panel exists.
     */
    fun finishComposing() {
        if (composingText.isNotEmpty()) {
            currentInputConnection?.finishComposingText()
            composingText.clear()
        }

        if (::panel.isInitialized) {
            panel.strip.clear()
        }
    }

    // Words whose correction was undone; they are not auto-corrected again.
    // Cleared in onInputStarted unless input restarts in the same field.
    @JvmField val learnedWords = HashSet<String>()

    /**
     * Returns null when autocorrect is off, when the word is in the undo skip list (compared in
     * lowercase), or while the dictionary is not loaded. When the input matches the last
     * suggestion request, it returns the cached result, which may itself be null.
     */
    fun correctWord(word: String): String? {
        if (!autocorrectOn) { return null }
        if (word.lowercase() in learnedWords) {return null}
        if (lastSuggestionInput == word) {return cachedSuggestion}

        val dict = dictionary ?: return null

        val lookup = createSuggestionSource(dict, learnOn, canLearn)

        // The lookup chosen by learnOn and canLearn supplies the known-word test, the boost and
        // the word list, and any fix gets the typed word's case.
        val fix = dict.correct(word, lookup.known, lookup.boost, lookup.words, null)

        return fix?.let { matchCase(word, it) }
    }

    // Capitalization match. If the user typed FOUR, a correction to
    // "four" becomes "FOUR"
    fun matchCase(typed: String, corrected: String): String {
        // Examples: "Teh" corrected to "the" gives "The". "FOUR" gives all caps. A single capital
        // like "I" is not all-caps, because the all-caps rule needs more than one character, and
        // non-letters count as caps, so "12" uppercases the whole correction.
        val across = typed.length > 1 && typed.all { !it.isLetter() || it.isUpperCase() }
        if (across) { return corrected.uppercase(Locale.ROOT) }

        return if (typed.firstOrNull()?.isUpperCase() == true && corrected.isNotEmpty()) {
            corrected.replaceFirstChar { it.uppercaseChar() }
        } else {
            corrected }
    }

    /**
     * Used as the initial shift-tap time and as the fill value for press counts when the view
     * closes.
     */
    companion object { const val defaultValue = 0 }

    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /**
     * With learnOn, user words get boosted and their word list is used. With only canLearn, it
     * uses a cached snapshot of every stored user word. Otherwise no boost and no list are used,
     * and only the main dictionary decides what is known.
     */
    fun createSuggestionSource(
        dict: WordCorrector,
        userOnly: Boolean,
        full: Boolean,
    ): UserLookup {
        return when {
            userOnly ->
                UserLookup(
                    { userWords.getScore(it as String) },
                    userWords.words.listWords(),
                    { dict.isKnownWord(it as String) || userWords.isKnown(it) }
                )

            full -> {
                val boost = { word: Any? -> userWords.getScore(word as String) }
                val store = userWords.words
                // Rebuild the cached word list only when the store has changed
                val snapshot = synchronized(store) {
                    if (store.cachedVersion != store.version) {
                        store.cachedList = store.allWords.toList()
                        store.cachedVersion = store.version
                    }
                    store.cachedList
                }
                UserLookup(
                    boost,
                    snapshot,
                    { dict.isKnownWord(it as String) || userWords.isKnown(it) }
                )
            }

            else ->
                UserLookup(
                    { 0 },
                    emptyList<String>(),
                    { dict.isKnownWord(it as String) }
                )
        }
    }

    /**
     * Each task carries the counter value at the moment of the request, so a later request always
     * has a larger number. It gets a copy of learnedWords, so the worker never reads the set the
     * main thread changes.
     */
    fun requestSuggestions() {
        val dict = dictionary
        if (!suggestionsOn
            //WordCorrector is still loading.
            || dict == null) {
            panel.strip.clear()
            return
        }

        val input = composingText.toString()
        requestCounter++

        executor.execute(
            SuggestionTask(
                requestCounter,
                this,
                dict,
                learnOn,
                canLearn,
                input,
                autocorrectOn,
                HashSet(learnedWords),
            )
        )
    }

    /**
     * Commits the composing word, corrected if needed, followed by sep, and records an undo offer
     * when the word changed. With no composing word, it commits sep alone, applying the
     * double-space period.
     */
    fun commitWord(sep: String) {
        val ic = currentInputConnection ?: return

        val partial = composingText
        val typed = if (partial.isNotEmpty()) partial.toString() else null

        if (typed != null) {
                val typedText = (typed.takeIf { !(sep == "." && typed == "i") } // Never auto correct i with period
                    ?.let(::correctWord)) ?: typed

                val didCorrect = typedText != typed

                var undoOffset = -1

                if (didCorrect) {
                    // Example: the cursor is at 10 after composing "teh", the correction is "the"
                    // and sep is " ". The word starts at 7, so the offer expects the cursor at 7 +
                    // 3 + 1 = 11, right after the committed separator. When the cursor position is
                    // unknown, it stays -1.
                    val beforeOffset = ic.getCursorPosition() // Computing autoCorrect offset location
                    if (beforeOffset != null) {
                        val wordStart = beforeOffset - typed.length
                        val afterOffset = wordStart + typedText.length + sep.length
                        undoOffset = afterOffset
                    }
                }

                ic.commitText(typedText, 1)

                learnWord(typedText)

                partial.clear()
                panel.strip.clear()

                // The offer is recorded before the separator is committed, and it stores that
                // separator so deleteBackward can match and restore it.
                undoCorrection = if (didCorrect)
                    Candidate(typed, typedText, sep, undoOffset) else null

                ic.commitText(sep, 1)

        } else {
            ic.finishComposingText()
            var periodDone = false

            // Period shortcut (the "double space puts a period" trick on most keyboards).
            if (sep == " ") {
                // Example: "word " before the cursor plus another space gives "d " here, so the
                // space is replaced by ". ", making "word. ". After "word. " no period is added,
                // because the character before the space is not a letter or digit.
                val before = currentInputConnection?.getTextBeforeCursor(2, 0)?.toString()
                if (before?.length == 2 && before[1] == ' ' && Character.isLetterOrDigit(before[0])) {
                    ic.deleteSurroundingText(1, 0)
                    ic.commitText(". ", 1)
                    periodDone = true
                }
            }

            if (!periodDone) {
                ic.commitText(sep, 1)
            }

            undoCorrection = null
        }

        updateShift()
    }

    /**
     * A tapped suggestion replaces the composing word; the "+ Save" slot also keeps the word
     * among the user's words.
     */
    fun pickSuggestion(label: String, saving: Boolean) {
        val ic = currentInputConnection ?: return
        if (saving) userWords.words.addWord(label)
        ic.commitText(label, 1)
        learnWord(label)
        composingText.clear()
        undoCorrection = null
        panel.strip.clear()
        updateShift()
    }

    /**
     * Makes the first length characters of mw's word the composing text. With a known offset, the
     * existing text is marked as the composing region; otherwise those characters are deleted and
     * typed again as composing text. For a word at offset 20 and length 2, the region covers 20 to
     * 22.
     */
    fun setComposingWord(mw: WordAtCursor, length: Int) {
        val ic = currentInputConnection ?: return
        val prefix = mw.word.substring(0, length)

        ic.finishComposingText()

        // Re-hijack previous text for composing if there's an active word.
        val offset = mw.offset
        if (offset >= 0) {
            ic.setComposingRegion(offset, offset + length)
        } else {
            ic.deleteSurroundingText(length, 0)
            ic.setComposingText(prefix, 1)
        }

        composingText.clear()
        composingText.append(prefix)
    }

    /**
     * Reads up to 48 characters before the cursor. It returns null for a selection, a cursor
     * followed by a letter or apostrophe, or 48 word characters in a row, where the word may run
     * further back. Leading apostrophes are dropped. A trailing space gives an empty word, not
     * null.
     */
    fun findWordBeforeCursor(): WordAtCursor? {
        val ic = currentInputConnection ?: return null
        if (!suggestionsOn) return null

        val ctx = ic.getSurroundingText(48, 1, 0) ?: return null
        val cursor = ctx.selectionStart
        if (cursor < 0 || cursor != ctx.selectionEnd || cursor > ctx.text.length) return null

        if (cursor < ctx.text.length) {
            val next = ctx.text[cursor]
            if (next.isLetter() || next == '\'') return null
        }

        val before = ctx.text.subSequence(0, cursor)
        
        val wordChars = before.takeLastWhile { it.isLetter() || it == '\'' }.length

        val word = if (wordChars == before.length && before.length >= 48)
            null
        else
            before.subSequence(before.length - wordChars, before.length).toString().trimStart('\'')

        if (word == null) return null

        // For "say hello" with the cursor at the end, 9 characters in, the word "hello" starts at
        // the text's offset plus 9 minus 5. An unknown offset gives -1.
        val offset = if (ctx.offset >= 0)
            ctx.offset + cursor - word.length else -1
        return WordAtCursor(offset, word)
    }

    /**
     * Only when learning is on. With autocorrect off, words for which DictionaryKeys.hasCorrection
     * is true are not learned.
     */
    fun learnWord(word: String) {
        if (!learnOn) return
        if (autocorrectOn || !DictionaryKeys.hasCorrection(word)) {
            userWords.learnWord(word)
        }
    }

    override fun onStartInputView(info: EditorInfo, restarting: Boolean) {
        super.onStartInputView(info, restarting)
        onInputStarted(info, restarting)
    }

    /**
     * The composing word is dropped when there is a selection, when the editor reports no
     * composing span, or when the cursor is not at the span's end. Composing "hel" over 4 to 7 and
     * then tapping at 2 finishes it.
     */
    override fun onUpdateSelection(
        oldSelStart: Int, oldSelEnd: Int,
        newSelStart: Int, newSelEnd: Int,
        candidatesStart: Int, candidatesEnd: Int
    ) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd)

        if (composingText.isNotEmpty() && (newSelStart != newSelEnd || candidatesEnd == -1 || newSelStart != candidatesEnd)) {
            composingText.clear()
            currentInputConnection?.finishComposingText()
            panel.strip.clear()
            undoCorrection = null
        }

        if (newSelStart != newSelEnd) {
            undoCorrection = null
        }

        // A composing span that this service no longer tracks is finished, so stray composing text
        // does not linger in the editor.
        if (composingText.isEmpty() && candidatesStart != -1) {
            currentInputConnection?.finishComposingText()
        }

        if (composingText.isEmpty()) {
            updateShift()
        }

        // The field has text when the cursor isn't at the start or a word is being composed
        if (::panel.isInitialized) {
            panel.keyboard.setFieldHasText(newSelEnd > 0 || composingText.isNotEmpty())
        }
    }

    /**
     * Gives the absolute position of a collapsed cursor, or null when the editor reports no offset
     * or there is a selection.
     */
    fun InputConnection.getCursorPosition(): Int? {
        val text = getSurroundingText(0, 0, 0) ?: return null
        return if (text.offset >= 0 && text.selectionStart >= 0
            && text.selectionStart == text.selectionEnd)
            text.offset + text.selectionStart
        else null
    }

    /**
     * Only when the panel has extra space on top: content and visible insets start below that
     * space, and touches are taken from there down to the panel's bottom. For a panel top at 100,
     * extraTopPx 40 and height 400, the insets are 140 and the touchable area spans the full width
     * from 140 to 500.
     */
    override fun onComputeInsets(outInsets: InputMethodService.Insets) {
        super.onComputeInsets(outInsets)
        if (!::panel.isInitialized || panel.extraTopPx == 0) return

        val panelVisible = panel.isShown
        if (!panelVisible) return

        panel.getLocationInWindow(windowLocation)
        val panelTopInWindow = windowLocation[1]

        val contentTopInScreen = panelTopInWindow + panel.extraTopPx

        outInsets.contentTopInsets = contentTopInScreen
        outInsets.visibleTopInsets = contentTopInScreen
        // Only the area below the extra top space takes touches
        outInsets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_REGION

        outInsets.touchableRegion.set(
            0,
            contentTopInScreen,
            panel.width,
            panelTopInWindow + panel.height
        )
    }

}
