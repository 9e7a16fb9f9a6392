/*
 * Manages AES-GCM keys for the user's word data in the Android keystore under numbered aliases,
 * and seals, opens and prunes data with them. encrypt always uses the first alias in the order
 * listKeyAliases returns and creates generation 1000001 when there is none. decrypt tries every
 * alias in that order, so data sealed under an older key stays readable until removeExtraKeys
 * deletes all but the first. Each listing also refreshes keysAvailable. Static word helpers and
 * the lazily built WordDictionary singleton live here too; the KeyboardListener callbacks do no
 * work of their own.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.RandomAccess;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Encrypts the user's word list with AES-GCM keys kept in the Android
 * keystore, and holds the word helpers the dictionary uses.
 */
public final class DictionaryKeys implements KeyboardListener {

  /** True while more than one key alias is stored. */
  public static volatile boolean keysAvailable = true;

  public static final DictionaryKeys primary = new DictionaryKeys();
  public static final DictionaryKeys secondary = new DictionaryKeys();

  /** Lower-case hex of the bytes. */
  public static final String toHex(byte[] data) {
    SecureRandom random = WordStore.random;
    StringBuilder sb = new StringBuilder(data.length * 2);
    for (byte b : data) {
      // Masking with 0xFF stops negative bytes from sign-extending: the byte -91 becomes 165,
      // giving 'a' from 165 >>> 4 = 10 and '5' from 165 & 0xF = 5, so "a5".
      sb.append("0123456789abcdef".charAt((b & 0xFF) >>> 4));
      sb.append("0123456789abcdef".charAt(b & 0xF));
    }
    return sb.toString();
  }

  /** Turns "won't" into "wont"; words without an apostrophe come back as they are. */
  public static final String removeApostrophes(String word) {
    Object contractions = WordCorrector.CONTRACTIONS;
    if (StringsKt.indexOf(word, '\'', 0, false) < 0) return word;
    return StringsKt.replace(word, "'", "", false);
  }

  public static final byte[] randomBytes() {
    SecureRandom random = WordStore.random;
    // Each call returns a new 16-byte array filled from the shared WordStore.random.
    byte[] out = new byte[16];
    WordStore.random.nextBytes(out);
    return out;
  }

  /** Hex string back to bytes, or null if it isn't valid hex. */
  public static final byte[] fromHex(String hex) {
    SecureRandom random = WordStore.random;
    // Empty and odd-length strings are rejected before any byte is built, since every byte needs
    // two digits.
    if (hex.length() == 0 || hex.length() % 2 != 0) return null;
    for (int index = 0; index < hex.length(); index++) {
      if (StringsKt.contains("0123456789abcdef", hex.charAt(index), false) == false) return null;
    }
    byte[] out = new byte[hex.length() / 2];
    for (int index = 0; index < out.length; index++) {
      int hi = StringsKt.indexOf("0123456789abcdef", hex.charAt(index * 2), 0, false);
      int lo = StringsKt.indexOf("0123456789abcdef", hex.charAt(index * 2 + 1), 0, false);
      // The high digit comes first, mirroring toHex: "a5" gives 10 << 4 | 5 = 165, stored as the
      // byte -91.
      out[index] = (byte) ((hi << 4) | lo);
    }
    return out;
  }

  /** True for two lower-case letters at most one row and one column apart on the keyboard. */
  public static boolean areAdjacentKeys(char first, char second) {
    // '{' follows 'z', so both characters must be lower-case a to z; capitals, digits and the
    // apostrophe always give false.
    if ('a' <= first && first < '{' && 'a' <= second && second < '{') {
      int firstIndex = first - 'a';
      int secondIndex = second - 'a';
      int[] ints = WordCorrector.ROW_OF_LETTER;
      // Both tables are indexed by letter minus 'a'. A gap of at most one in row and in column
      // means diagonal neighbours count as adjacent, and so does a letter paired with itself.
      if (Math.abs(ints[firstIndex] - ints[secondIndex]) <= 1) {
        ints = WordCorrector.COLUMN_OF_LETTER;
        return Math.abs(ints[firstIndex] - ints[secondIndex]) <= 1;
      }
    }
    return false;
  }

  /** Key alias for a generation; generations above 1000000 get the "l" prefix. */
  public static String aliasName(int generation) {
    // Examples: 1000003 gives keys_user_words_l3, 1 gives keys_user_words_v1 and 5 gives
    // keys_user_words_g5.
    if (generation > 1000000) {
      return "keys_user_words_l" + (generation - 1000000);
    }
    if (generation == 1) {
      return "keys_user_words_v1";
    }
    return "keys_user_words_g" + generation;
  }

  /** This app's key aliases in the store, sorted. */
  public static List listKeyAliases(KeyStore store) throws KeyStoreException {
    Enumeration<String> keyAliases = store.aliases();
    Intrinsics.checkNotNullExpressionValue(keyAliases, "aliases(...)");
    Iterable aliases = Collections.list(keyAliases);
    Intrinsics.checkNotNullExpressionValue(aliases, "list(...)");

    ArrayList matching = new ArrayList<>();

    for (Object item : aliases) {
      String alias = (String) item;
      Intrinsics.checkNotNull(alias);
      // Only aliases with a positive generation are kept, so other entries in the keystore are
      // ignored.
      if (DictionaryKeys.aliasGeneration(alias) > 0) {
        matching.add(item);
      }
    }

    List sorted = CollectionsKt.sortedWith(matching, new SortComparator(1));
    // Every listing resets keysAvailable, which is true only with two or more of these aliases.
    keysAvailable = sorted.size() > 1;
    return sorted;
  }

  /** Weighted edit distance between two words, or cap + 1 once it goes over cap. */
  public static float weightedDistance(String a, String b, float cap) {
    int aLen = a.length(), bLen = b.length();
    // Example: "cat" against "category" with cap 2 differs by 5 in length, so it returns 3 without
    // filling any row.
    if (Math.abs(aLen - bLen) > cap) {
      return 1f + cap;
    }
    // Three reusable rows: prev-prev, previous, current (rotated each pass).
    float[][] rows = (float[][]) WordCorrector.SCRATCH.get();
    // Rows are only replaced when shorter than bLen + 1; longer rows are reused, and their cells
    // past bLen are never read.
    if (rows[0].length < bLen + 1) {
      for (int r = 0; r < 3; r++) {
        rows[r] = new float[bLen + 1];
      }
    }
    float[] prevPrev = rows[0], prev = rows[1], cur = rows[2];
    for (int column = 0; column <= bLen; column++) {
      // Row zero: building the first column letters of b from an empty prefix of a costs one per
      // letter.
      prev[column] = column;
    }
    for (int row = 1; row <= aLen; row++) {
      cur[0] = row;
      float rowMin = cur[0];
      for (int column = 1; column <= bLen; column++) {
        // Neighbouring keys are a cheaper swap; a doubled letter is a cheap insert or delete.
        char ca = a.charAt(row - 1), cb = b.charAt(column - 1);
        float subst = ca == cb ? 0
            : areAdjacentKeys(a.charAt(row - 1), b.charAt(column - 1)) ? 0.6f
            : 1f;
        // Example: "coffee" against "cofee" costs 0.25, because deleting a letter equal to the one
        // before it is cheap.
        float del = row > 1 && a.charAt(row - 1) == a.charAt(row - 2) ? 0.25f : 1f;
        float ins = column > 1 && b.charAt(column - 1) == b.charAt(column - 2) ? 0.25f : 1f;
        // Each cell takes the cheapest of a delete from above, an insert from the left and a
        // substitution from the diagonal.
        float v = Math.min(Math.min(prev[column] + del, cur[column - 1] + ins), prev[column - 1] + subst);
        if (row > 1 && column > 1 && a.charAt(row - 1) == b.charAt(column - 2)
            && a.charAt(row - 2) == b.charAt(column - 1)) {
          // Two swapped neighbouring letters cost 0.8 measured from two rows back, so "teh"
          // against "the" comes to 0.8 rather than two substitutions.
          v = Math.min(v, prevPrev[column - 2] + 0.8f);
        }
        cur[column] = v;
        if (v < rowMin) {
          rowMin = v;
        }
      }
      // The row's best is already over the cap; stop early.
      if (rowMin > cap) {
        return 1f + cap;
      }
      // Rotate the three rows for the next pass.
      float[] old = prevPrev;
      prevPrev = prev;
      prev = cur;
      cur = old;
    }
    // After the final rotation prev holds the last row; with an empty a the loop never runs and
    // the result is bLen.
    return prev[bLen];
  }

  /** True when the word maps to a spelling other than itself. */
  public static boolean hasCorrection(String word) {
    Intrinsics.checkNotNullParameter(word, "word");
    Object contractions = WordCorrector.CONTRACTIONS;
    Locale defaultLocale = Locale.ROOT;
    String lowerWord = word.toLowerCase(defaultLocale);
    Intrinsics.checkNotNullExpressionValue(lowerWord, "toLowerCase(...)");
    // Only words present in CONTRACTIONS can return true, and the comparison ignores case. If the
    // map held "dont" to "don't", hasCorrection("Dont") would be true, while an entry differing
    // only in case gives false.
    String correction = (String) ((Map) contractions).get(lowerWord);
    if (correction != null) {
      String lowerCorrection = correction.toLowerCase(defaultLocale);
      Intrinsics.checkNotNullExpressionValue(lowerCorrection, "toLowerCase(...)");
      String lowerAgain = word.toLowerCase(defaultLocale);
      Intrinsics.checkNotNullExpressionValue(lowerAgain, "toLowerCase(...)");
      return !lowerCorrection.equals(lowerAgain);
    } else {
      return false;
    }
  }

  /** Generation encoded in a key alias, or 0 if the alias is not one of ours. */
  public static int aliasGeneration(String alias) {
    if (Intrinsics.areEqual(alias, "keys_user_words_v1")) {
      return 1;
    }
    boolean general = StringsKt.startsWith(alias, "keys_user_words_g", false);
    Integer generation = null;
    if (general) {
      Integer n = StringsKt.toIntOrNull(StringsKt.removePrefix(alias, "keys_user_words_g"));
      if (n != null) {
        // The g form accepts numbers below 1000000 and returns them unchanged.
        if (n.intValue() < 1000000) {
          generation = n;
        }
        if (generation != null) {
          return generation;
        }
      }
    } else if (alias.startsWith("keys_user_words_l")) {
      Integer n = StringsKt.toIntOrNull(StringsKt.removePrefix(alias, "keys_user_words_l"));
      if (n != null) {
        int value = n.intValue();
        // The l form accepts 1 to 999999 and adds 1000000, so keys_user_words_l1 reads as 1000001,
        // the generation encrypt and decrypt create by default.
        if (1 <= value && value < 1000000) {
          generation = n;
        }
        if (generation != null) {
          return generation.intValue() + 1000000;
        }
      }
    }
    return 0;
  }

  /** The AES-GCM key stored under this alias; creates it if it is missing. */
  public static SecretKey getOrCreateKey(KeyStore store, String alias)
      throws InvalidAlgorithmParameterException, KeyStoreException,
      NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
    SecretKey existing = null;
    // No password is passed. An entry that is not a SecretKey is treated as missing, and a key is
    // generated under the same alias.
    Key key = store.getKey(alias, null);
    if (key instanceof SecretKey) {
      existing = (SecretKey) key;
    }

    if (existing != null) {
      return existing;
    } else {
      KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // Purpose 3 is PURPOSE_ENCRYPT | PURPOSE_DECRYPT. GCM with no padding at 256 bits matches
      // the AES/GCM/NoPadding cipher that encrypt and decrypt use.
      KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3);
      builder.setBlockModes("GCM");
      builder.setEncryptionPaddings("NoPadding");
      builder.setKeySize(256);
      // Keys from the "l" aliases only work while the device is unlocked.
      boolean unlockedOnly = aliasGeneration(alias) > 1000000;
      builder.setUnlockedDeviceRequired(unlockedOnly);
      KeyGenParameterSpec spec = builder.build();
      keyGenerator.init(spec);
      SecretKey created = keyGenerator.generateKey();
      Intrinsics.checkNotNullExpressionValue(created, "generateKey(...)");
      return created;
    }
  }

  /** Reads the bundled word list from the en.bin asset. */
  public static WordCorrector loadDictionary(Context context) {
    try {
      InputStream stream = context.getAssets().open("en.bin");
      Intrinsics.checkNotNullExpressionValue(stream, "open(...)");

      DataInputStream dataInputStream = new DataInputStream(new BufferedInputStream(stream, 64 * 1024));

      WordCorrector corrector;
      try {
        byte[] bytes = new byte[4];
        dataInputStream.readFully(bytes);
        // en.bin must start with the four bytes SKD1, followed by a big-endian int giving the
        // entry count.
        boolean matches = new String(bytes, Charsets.US_ASCII).equals("SKD1");
        if (!matches) throw new IllegalArgumentException("not a Keyward dictionary");
        int verbCount = dataInputStream.readInt();
        String[] inflections = new String[verbCount], displays = new String[verbCount];
        int[] rarities = new int[verbCount];
        boolean[] capInternal = new boolean[verbCount];
        // Lengths are unsigned bytes, so 255 bytes always hold one string.
        byte[] buffer = new byte[255];
        for (int index = 0; index < verbCount; index++) {
          // Each entry has a word length and its bytes, a display length and its bytes, a rarity
          // byte, and a flags byte whose lowest bit is capInternal. Example: 03 c a t 00 05 01
          // gives "cat" displayed as "cat", rarity 5, capInternal true.
          int length = dataInputStream.readUnsignedByte();
          dataInputStream.readFully(buffer, 0, length);
          inflections[index] = new String(buffer, 0, length, Charsets.UTF_8);
          int len = dataInputStream.readUnsignedByte();
          // A zero length means the display form is the word itself.
          if (len == 0) {
            displays[index] = inflections[index];
          } else {
            dataInputStream.readFully(buffer, 0, len);
            displays[index] = new String(buffer, 0, len, Charsets.UTF_8);
          }
          rarities[index] = dataInputStream.readUnsignedByte();
          capInternal[index] = ((dataInputStream.readUnsignedByte() & 1) == 1);
        }
        corrector = new WordCorrector(inflections, displays, rarities, capInternal);
      } catch (Throwable error) {
        // Closes the stream while keeping the first error, then rethrows it; a file cut short
        // surfaces as the reader's end-of-file exception.
        CloseableKt.closeFinally(dataInputStream, error);
        throw error;
      }
      dataInputStream.close();
      return corrector;
    } catch (Throwable undeclared) {
      // rethrow passes the throwable on unchanged, so checked exceptions reach the caller although
      // none are declared.
      throw rethrow(undeclared);
    }
  }

  @Override
  public void onShiftPressed() {
  }

  @Override
  public void onDeletePressed() {
  }

  @Override
  public void onEnterPressed() {
  }

  @Override
  public void onTextCommitted(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
  }

  @Override
  public void onKeyDown(KeySpec key) {
    Intrinsics.checkNotNullParameter(key, "key");
  }

  @Override
  public void onKey(KeySpec key) {
    Intrinsics.checkNotNullParameter(key, "key");
  }

  public WordDictionary getDictionary(ContextWrapper context) {
    WordDictionary t = WordDictionary.instance;
    // The volatile field is read again under the class's lock, so two threads racing through any
    // instance build only one WordDictionary. The application context is kept, so the singleton
    // does not hold on to the wrapper passed in.
    if (t == null) {
      synchronized (WordDictionary.class) {
        t = WordDictionary.instance;
        if (t == null) {
          final Context applicationContext = context.getApplicationContext();
          Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
          t = new WordDictionary(applicationContext);
          WordDictionary.instance = t;
        }
      }
    }
    return t;
  }

  /** Opens data laid out as a 12-byte IV and the GCM ciphertext, trying every stored key. */
  public byte[] decrypt(byte[] data) {
    try {
      // A 12-byte IV plus the 16 bytes that a 128-bit GCM tag adds is the smallest valid input,
      // even for empty plaintext.
      if (data.length < 28) {
        throw new UnreadableDataException(null);
      }
      KeyStore store = KeyStore.getInstance("AndroidKeyStore");
      store.load(null);
      List aliases = listKeyAliases(store);
      // With no key yet, generation 1000001 is created and tried alone, so data sealed under some
      // other key fails as unreadable.
      if (aliases.isEmpty()) {
        String alias = aliasName(1000001);
        getOrCreateKey(store, alias);
        aliases = CollectionsKt.listOf(alias);
      }
      Exception lockedFailure = null;
      Exception otherFailure = null;
      for (String alias : (List<String>) aliases) {
        try {
          Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
          // Mode 2 is Cipher.DECRYPT_MODE; the first 12 bytes are the IV, and the rest is
          // ciphertext with its tag.
          cipher.init(2, getOrCreateKey(store, alias), new GCMParameterSpec(128, data, 0, 12));
          byte[] plain = cipher.doFinal(data, 12, data.length - 12);
          Intrinsics.checkNotNullExpressionValue(plain, "doFinal(...)");
          return plain;
        } catch (AEADBadTagException | KeyPermanentlyInvalidatedException wrongKey) {
          // Not this key's data; try the next one.
        } catch (Exception failure) {
          // Other failures on an unlocked-only l key are kept as lockedFailure, so a locked device
          // is reported even when another key failed differently.
          if (aliasGeneration(alias) > 1000000) {
            if (lockedFailure == null) {
              lockedFailure = failure;
            }
            continue;
          }
          if (otherFailure == null) {
            otherFailure = failure;
          }
        }
      }
      // Outcome order: any locked failure gives LockedKeyException; otherwise the first other
      // failure is thrown; otherwise every key simply mismatched and the data counts as
      // unreadable.
      if (lockedFailure == null) {
        throw otherFailure == null ? new UnreadableDataException(null) : otherFailure;
      }
      throw new LockedKeyException(lockedFailure);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /** Deletes every stored key but the first. */
  public void removeExtraKeys() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
    KeyStore store = KeyStore.getInstance("AndroidKeyStore");
    store.load(null);
    List aliases = listKeyAliases(store);
    int size = aliases.size();
    int index = 1;
    int extra = size - 1;
    Iterable stale;
    // The first alias in listKeyAliases order is kept and every later one is deleted. With three
    // aliases two deleteEntry calls run; with one or none, nothing is deleted.
    if (extra <= 0) {
      stale = CollectionsKt.emptyList();
    } else if (extra == 1) {
      stale = CollectionsKt.listOf(CollectionsKt.last(aliases));
    } else {
      ArrayList rest = new ArrayList<>(extra);
      if (aliases instanceof RandomAccess) {
        int count = aliases.size();
        for (; index < count; index++) {
          rest.add(aliases.get(index));
        }
      } else {
        Iterator iterator = aliases.listIterator(1);
        while (iterator.hasNext()) {
          rest.add(iterator.next());
        }
      }
      stale = rest;
    }
    for (String alias : (Iterable<String>) stale) {
      store.deleteEntry(alias);
    }
    keysAvailable = false;
  }

  /** Seals data with the first stored key; the result is the IV followed by the ciphertext. */
  public byte[] encrypt(byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
      KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
      CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, LockedKeyException {
    KeyStore store = KeyStore.getInstance("AndroidKeyStore");
    store.load(null);
    String alias = (String) CollectionsKt.firstOrNull(listKeyAliases(store));
    if (alias == null) {
      // An empty store falls back to generation 1000001, which getOrCreateKey then creates.
      alias = aliasName(1000001);
    }
    try {
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // No IV is passed, so the cipher picks one, and getIV reads it back for the output.
      cipher.init(1, getOrCreateKey(store, alias));
      byte[] iv = cipher.getIV();
      Intrinsics.checkNotNullExpressionValue(iv, "getIV(...)");
      byte[] sealed = cipher.doFinal(data);
      Intrinsics.checkNotNullExpressionValue(sealed, "doFinal(...)");
      int ivLength = iv.length;
      int sealedLength = sealed.length;
      // The output is the IV followed by the ciphertext and tag, the layout decrypt splits. With
      // the 12-byte IV that decrypt expects, 10 bytes of input become 38.
      byte[] out = Arrays.copyOf(iv, ivLength + sealedLength);
      System.arraycopy(sealed, 0, out, ivLength, sealedLength);
      Intrinsics.checkNotNull(out);
      return out;
    } catch (Exception failure) {
      // Failures with an l key become LockedKeyException; all others propagate as thrown.
      if (aliasGeneration(alias) > 1000000) {
        throw new LockedKeyException(failure);
      }
      throw failure;
    }
  }

  /**
   * Throws its argument unchecked by casting it to the type parameter. Call sites write throw
   * rethrow(x) so Java's flow rules see the path end, though this method never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
