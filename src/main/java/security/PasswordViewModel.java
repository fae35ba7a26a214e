package security;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.export.CustomizationSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state of a password prompt: the password check, and the lockout after too many wrong tries,
 * a countdown whose start is kept under password_count_down_start_ms and whose tries are counted
 * under password_retry_count.
 */
public final class PasswordViewModel {
    public static final int MAX_RETRIES = 3;
    public static final int COUNTDOWN_SECONDS = 30;

    public final CustomizationSettings settings;
    /**
     * Bound to the main looper, so every tick runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean countdownRunning;
    private int secondsLeft;
    private Runnable onChange;

    public PasswordViewModel(CustomizationSettings settings) {
        this.settings = settings;
    }

    /** Runs after every change the prompt shows. */
    public void setOnChange(Runnable onChange) {
        this.onChange = onChange;
    }

    public boolean isCountdownRunning() {
        return countdownRunning;
    }

    public void setCountdownRunning(boolean running) {
        countdownRunning = running;
        changed();
    }

    public int getSecondsLeft() {
        return secondsLeft;
    }

    public void onCountdownTick(int seconds) {
        secondsLeft = seconds;
        changed();
    }

    public static String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            // %064x pads to 64 hex digits because BigInteger drops leading zeros; a digest that
            // starts with 0x0a still gives 64 characters.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Whether the password is the app's. No try counts while the countdown runs; a right one clears
     * the tries, and the last wrong one starts the countdown, which reports each second to onTick.
     * Without an onTick, nothing could end a countdown, so none starts.
     */
    public boolean checkPassword(String password, Function1<Integer, Unit> onTick) {
        // Returns before hashing, so tries during a lockout are neither checked nor counted.
        if (countdownRunning) {
            return false;
        }
        if (hash(password).equals(settings.getAppPasswordHash())) {
            prefs.PasswordStore.putInt(settings.prefs, "password_retry_count", 0);
            return true;
        }
        // A missing count reads as 0; the third wrong try in a row brings retries to 3 and locks.
        int retries = settings.prefs.getInt("password_retry_count", 0) + 1;
        prefs.PasswordStore.putInt(settings.prefs, "password_retry_count", retries);
        // The count is not reset when a countdown starts, so once it reaches 3, every further
        // wrong try starts a new countdown.
        if (retries >= MAX_RETRIES && onTick != null) {
            // The wall-clock start is stored, so startCountdown can resume the lockout from the
            // settings later.
            settings.prefs.edit().putLong("password_count_down_start_ms", System.currentTimeMillis()).apply();
            startCountdown(onTick);
        }
        return false;
    }

    /** Runs the countdown that is kept in the settings, if one is, ticking down to 0. */
    public void startCountdown(Function1<Integer, Unit> onTick) {
        long start = settings.prefs.getLong("password_count_down_start_ms", 0L);
        // A stored start of 0 means no countdown was ever saved.
        if (start == 0L || onTick == null) {
            return;
        }
        // Marked running even when the time has already passed; tick then reports 0 once.
        setCountdownRunning(true);
        // The time left is taken from the wall clock, then fixed in uptime so later clock changes
        // do not move the end. For example, a start 10 s ago leaves 20 s, and a start in the
        // future gives more than 30 s.
        long end = SystemClock.uptimeMillis() + Math.max(0L, start + COUNTDOWN_SECONDS * 1000L - System.currentTimeMillis());
        tick(end, onTick);
    }

    private void tick(long end, Function1<Integer, Unit> onTick) {
        // Rounds up: 20,001 ms left shows 21 and 1 ms shows 1, and 0 is reported once at the end.
        int seconds = (int) Math.max(0L, (end - SystemClock.uptimeMillis() + 999L) / 1000L);
        onTick.invoke(seconds);
        if (seconds > 0) {
            // Each tick schedules the next; the tick that reports 0 schedules none.
            handler.postDelayed(() -> tick(end, onTick), 1000L);
        }
    }

    private void changed() {
        if (onChange != null) {
            onChange.run();
        }
    }
}
