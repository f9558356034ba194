/*
 * Plays tabla strokes and effects from files in the app's internal storage, runs a looping backing
 * clip, and can record a timestamped log of strokes. copyAssets fills the effects, loops and
 * example folders from the bundled assets, and playSound reads the effects folder, so it finds its
 * files only after copyAssets has run. Each sound keeps its newest MediaPlayer in a static field,
 * which stopAllSounds stops. Every stroke posts a SoundPlayedEvent on the default EventBus, and
 * while recording is true it is also appended to recordLog until saveRecordLog writes the log out
 * and clears it.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import appcontext.AppContextProvider;
import events.SoundPlayedEvent;
import tabla.model.TablaStroke;
import live.video.call.chat.tabla.appcontent.TablaApplication;

public class SoundEffects {
    /**
     * While true, startPlayback appends each played stroke to recordLog.
     */
    public static boolean recording = false;
    /**
     * Lines of "time;value" text, each added with a leading newline, so a non-empty log begins
     * with a newline.
     */
    public static String recordLog = "";
    /**
     * Not updated in this class; whoever records must keep it current, since each logged stroke
     * uses its value at play time.
     */
    public static long recordTime;
    /**
     * Each field holds only the newest player for its sound; a new play replaces the reference, so
     * an older instance still playing is out of stopAllSounds' reach.
     */
    private static MediaPlayer tablaLeft1Player;
    private static MediaPlayer fillPlayer;
    private static MediaPlayer gongPlayer;
    private static MediaPlayer gungruPlayer;
    private static MediaPlayer tablaLeft2Player;
    private static MediaPlayer tablaLeft3Player;
    private static MediaPlayer tablaRight1Player;
    private static MediaPlayer tablaRight2Player;
    private static MediaPlayer tablaRight3Player;
    private static MediaPlayer chantPlayer;
    private static MediaPlayer chimesPlayer;
    private static MediaPlayer crashPlayer;
    private static MediaPlayer loopPlayer;

    public static void stopAllSounds() {
        // Clears the app's notification before stopping the players.
        cancelNotification(AppContextProvider.getContext());
        stopPlayer(tablaLeft1Player);
        stopPlayer(tablaLeft2Player);
        stopPlayer(tablaLeft3Player);
        stopPlayer(tablaRight1Player);
        stopPlayer(tablaRight2Player);
        stopPlayer(tablaRight3Player);
        stopPlayer(chantPlayer);
        stopPlayer(chimesPlayer);
        stopPlayer(crashPlayer);
        stopPlayer(fillPlayer);
        stopPlayer(gongPlayer);
        stopPlayer(gungruPlayer);
        stopPlayer(loopPlayer);
    }

    @SuppressLint("WrongConstant")
    public static void cancelNotification(Context context) {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Any failure, such as a missing service, is swallowed, so stopping sounds still goes
            // ahead.
            manager.cancel(9999);
        } catch (Exception e) {
        }
    }

    public static void playSound(final Context context, TablaStroke stroke) {
        File effectsFolder = new File(context.getFilesDir(), "effects");
        // Every call creates a fresh player, so quick repeats of the same stroke can overlap.
        switch (stroke) {
            case Tablal1:
                tablaLeft1Player = new MediaPlayer();
                startPlayback(tablaLeft1Player, new File(effectsFolder, "twowav.mp3"), stroke);
                break;
            case Tablal2:
                tablaLeft2Player = new MediaPlayer();
                startPlayback(tablaLeft2Player, new File(effectsFolder, "threeaif.mp3"), stroke);
                break;
            case Tablal3:
                tablaLeft3Player = new MediaPlayer();
                startPlayback(tablaLeft3Player, new File(effectsFolder, "t3_aif.mp3"), stroke);
                break;
            case Tablar1:
                tablaRight1Player = new MediaPlayer();
                startPlayback(tablaRight1Player, new File(effectsFolder, "five_wav.mp3"), stroke);
                break;
            case Tablar2:
                tablaRight2Player = new MediaPlayer();
                startPlayback(tablaRight2Player, new File(effectsFolder, "six_aif.mp3"), stroke);
                break;
            case Tablar3:
                tablaRight3Player = new MediaPlayer();
                startPlayback(tablaRight3Player, new File(effectsFolder, "t6_aif.mp3"), stroke);
                break;
            case Chant:
                chantPlayer = new MediaPlayer();
                startPlayback(chantPlayer, new File(effectsFolder, "chant.mp3"), stroke);
                break;
            case Chimes:
                chimesPlayer = new MediaPlayer();
                startPlayback(chimesPlayer, new File(effectsFolder, "chimes.ogg"), stroke);
                break;
            case Crash:
                crashPlayer = new MediaPlayer();
                startPlayback(crashPlayer, new File(effectsFolder, "crash.ogg"), stroke);
                break;
            case Fill:
                fillPlayer = new MediaPlayer();
                startPlayback(fillPlayer, new File(effectsFolder, "fill.ogg"), stroke);
                break;
            case Gong:
                gongPlayer = new MediaPlayer();
                startPlayback(gongPlayer, new File(effectsFolder, "gong.ogg"), stroke);
                break;
            case Gungru:
                gungruPlayer = new MediaPlayer();
                startPlayback(gungruPlayer, new File(effectsFolder, "gungru.ogg"), stroke);
                break;
        }
        // Runs after the switch whether or not playback started.
        vibrate(context);
    }

    /**
     * Plays a loop clip over and over at the Song/loop volume setting, 0 to 100 as 0.0 to 1.0,
     * until stopAllSounds stops it.
     */
    public static void playLoop(File file) {
        // Float division maps the stored 0 to 100 setting to a 0.0 to 1.0 volume, e.g. 60 gives
        // 0.6 on both channels.
        float volume = TablaApplication.getInstance().getSettings().getSongVolume() / 100;
        loopPlayer = new MediaPlayer();
        try {
            loopPlayer.setDataSource(file.getAbsolutePath());
            // prepare is synchronous and must come before start; on IOException the trace is
            // printed and no loop plays.
            loopPlayer.prepare();
            loopPlayer.setLooping(true);
            loopPlayer.setVolume(volume, volume);
            loopPlayer.start();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Only a player that is still playing is stopped and released; one that has finished was
     * already released by its completion listener, and an exception from a released player is
     * swallowed.
     */
    public static void stopPlayer(MediaPlayer player) {
        try {
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
            }
        } catch (Exception e) {
        }
    }

    public static void startPlayback(MediaPlayer player, File file, TablaStroke stroke) {
        // Set before start so the player releases itself when the clip ends.
        player.setOnCompletionListener(new ReleasePlayerListener());
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
            player.setLooping(false);
            player.start();
        } catch (IOException ioe) {
            // A player that cannot start never completes, so it is released here.
            player.release();
            ioe.printStackTrace();
        }

        // Posted on the default bus even when playback failed, so listeners learn of every stroke
        // request.
        EventBusUtils.createSubscriber().post(new SoundPlayedEvent(stroke));

        // while recording, append "time;stroke" lines to the log
        if (recording) {
            // For example, recordTime 1500 and a stroke value of 3 append "\n1500;3".
            recordLog += "\n" + recordTime + ";" + stroke.getValue();
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
     * caller closes both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    public static boolean isTransparentAt(Bitmap bitmap, float x, float y) {
        // Callers must pass non-negative coordinates, since only the upper bounds are checked.
        // Values are truncated, so 3.9 reads pixel 3.
        if (x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return false;
        }
        // Only a pixel exactly equal to Color.TRANSPARENT counts, so partly transparent pixels
        // read as not transparent.
        return bitmap.getPixel((int) x, (int) y) == Color.TRANSPARENT;
    }

    public static void copyAssets(Context context) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            // Lists the top level of the assets.
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }
        for (String filename : files) {
            try {
                // The fonts entry is skipped; every other top-level entry is opened as a file.
                if (filename.equals("fonts")) {
                    continue;
                }
                InputStream in = assetManager.open(filename);
                File outFile;
                // Names route by prefix: "Example…" goes to example, sarod, sitar and tanpura
                // clips to loops, and the rest to effects, so "chimes.ogg" becomes
                // effects/chimes.ogg, the path playSound opens.
                if (filename.startsWith("Example")) {
                    outFile = new File(context.getFilesDir(), "example");
                } else if (filename.startsWith("sarod") || filename.startsWith("sitar") || filename.startsWith("tanpura")) {
                    outFile = new File(context.getFilesDir(), "loops");
                } else {
                    outFile = new File(context.getFilesDir(), "effects");
                }
                if (!outFile.exists()) {
                    outFile.mkdirs();
                }
                OutputStream out = null;
                try {
                    // Overwrites any file of the same name, so each run copies the assets afresh.
                    out = new FileOutputStream(new File(outFile, filename));
                    copyStream(in, out);
                    out.flush();
                } catch (IOException ioe) {
                    Log.e("tag", "Failed to copy asset file: " + filename, ioe);
                } finally {
                    in.close();
                    if (out != null) {
                        out.close();
                    }
                }
            } catch (IOException ioe) {
                Log.e("tag", "Failed to copy asset file: " + filename, ioe);
            }
        }
    }

    public static void openPlayStore(Context context) {
        String appPackageName = context.getPackageName();
        try {
            // Tries the store app's market link first.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Used only when no activity handles the market link; a failure here is not caught.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public static void vibrate(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 30 ms only when the device has a vibrator and the Vibrate setting is on,
        // which defaults to off.
        if (v.hasVibrator() && TablaApplication.getInstance().getSettings().isVibrate()) {
            v.vibrate(30L);
        }
    }

    public static void saveRecordLog(Context context) {
        // An empty log writes nothing.
        if (!recordLog.equals("")) {
            String date = new SimpleDateFormat("yyyy MM dd HHmmss", Locale.getDefault()).format(new Date());
            // The name has one-second resolution, so two saves in the same second write the same
            // file.
            String fileName = "Record " + date;
            try {
                File dir = new File(context.getFilesDir(), "record");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, fileName);
                // The writer is closed by try-with-resources even if the write fails.
                try (FileWriter writer = new FileWriter(file)) {
                    writer.write(recordLog);
                }
            } catch (IOException e) {
                // The log is cleared whether or not the write succeeded, since the next recording
                // appends to it; a failed save is logged.
                Log.e("tag", "Failed to save recording: " + fileName, e);
                recordLog = "";
            }
            // Also clears the log after a successful write.
            recordLog = "";
        }
    }
}
