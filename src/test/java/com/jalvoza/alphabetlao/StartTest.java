/*
 * Checks the first screen that a launch shows, and checks that every resource id in the app's
 * sources names a real resource. The launch test reads the Lao defaults: the play artwork, a
 * checked language toggle, an animated title and looping music. The resource test reads source
 * files from disk through sources, using paths relative to the working directory.
 */
package com.jalvoza.alphabetlao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ToggleButton;

import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StartTest extends AppTest {

    @Test
    public void launcherStartsTheLaoLaunchScreenWithMusic() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof MainActivity);
        assertEquals(R.drawable.button_play_lao, backgroundOf(activity.findViewById(R.id.main_ImgBtn_Play)));
        assertTrue(((ToggleButton) activity.findViewById(R.id.main_Button_language)).isChecked());
        assertTrue(activity.findViewById(R.id.imageView_Title).getBackground() instanceof AnimationDrawable);
        MediaPlayer music = player(R.raw.laomusic);
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
    }

    /**
     * Every R field that the code names, and every drawable id in fragment/ImageView.java, is a
     * resource of that type and name in the linked table.
     */
    @Test
    public void committedIdsNameTheBuiltResources() throws Exception {
        Resources resources = context.getResources();
        // Group 1 is the resource type and group 2 is the field name. The word boundary keeps
        // matches such as myR.id out.
        Pattern field = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        int checked = 0;
        for (String source : sources()) {
            Matcher m = field.matcher(source);
            while (m.find()) {
                // Loads the nested class R$type by name and reads its static field, so a name
                // missing from the built R fails here with an exception.
                int id = R.class.getClassLoader().loadClass(R.class.getName() + "$" + m.group(1))
                        .getField(m.group(2)).getInt(null);
                // Style names may hold dots, which appear as underscores in R field names, so the
                // underscores are turned back into dots before comparing.
                String name = m.group(1).equals("style") ? m.group(2).replace('_', '.') : m.group(2);
                assertEquals(context.getPackageName() + ":" + m.group(1) + "/" + name, resources.getResourceName(id));
                checked++;
            }
        }
        // Numeric ids written in ImageView.java have no names beside them, so they are checked
        // only for being drawables.
        Matcher m = Pattern.compile("\\b2131\\d{6}\\b").matcher(
                Files.readString(Paths.get("src/main/java/com/jalvoza/alphabetlao/fragment/ImageView.java")));
        while (m.find()) {
            assertEquals("drawable", resources.getResourceTypeName(Integer.parseInt(m.group())));
            checked++;
        }
        // A floor on the count stops the test from passing when the pattern or the path finds
        // nothing.
        assertTrue(checked > 300);
    }

    private static List<String> sources() throws IOException {
        // try-with-resources closes the directory walk's stream once the files have been read.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            // Path.endsWith compares whole name elements, so only files named exactly R.java are
            // left out.
            return files.filter(p -> p.toString().endsWith(".java") && !p.endsWith("R.java"))
                    .map(p -> {
                        try {
                            return Files.readString(p);
                        } catch (IOException e) {
                            // The lambda cannot throw the checked IOException, so the exception is
                            // wrapped in an unchecked one.
                            throw new IllegalStateException(e);
                        }
                    })
                    .collect(Collectors.toList());
        }
    }
}
