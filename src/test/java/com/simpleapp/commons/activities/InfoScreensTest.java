package com.simpleapp.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.simpleapp.commons.R;
import com.simpleapp.gallery.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import content.TextContent;
import kotlin.jvm.functions.Function0;

/** The FAQ, licence and contributors screens as the settings rows open them: their Compose content renders and its taps open links. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Test
    public void faqShowsTheSettingsQuestionsAndAnAnswersLinkOpensIt() {
        // The intent comes from the settings row, so its FAQ extra is the list settings really
        // sends.
        Intent faq = opened(R.id.settings_faq_holder);
        // toArray into a TextContent array throws ArrayStoreException if any item of the extra is
        // another type.
        ArrayList<TextContent> items = new ArrayList<>(Arrays.asList(
                (TextContent[]) ((ArrayList<?>) faq.getSerializableExtra("app_faq")).toArray(new TextContent[0])));
        // The link sits inside plain words, so the click must open only the link part.
        items.add(new TextContent("Where is the source?", "See https://example.org/help for more."));
        Activity activity = Robolectric.buildActivity(FAQActivity.class, faq.putExtra("app_faq", items)).setup().get();
        Map<String, SemanticsNode> texts = texts(activity);
        // The first two texts come from the list settings sends. The heading comes from the screen
        // itself.
        assertTrue(texts.containsKey(activity.getString(R.string.faq_hidden_title)));
        assertTrue(texts.containsKey(activity.getString(R.string.faq_lock_text)));
        assertTrue(texts.containsKey(activity.getString(R.string.frequently_asked_questions)));

        // The node is found by its full text; the started intent must carry only the link.
        click(texts.get("See https://example.org/help for more."));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/help", view.getDataString());
        // The back control is found by its text and must finish the screen.
        click(texts.get(activity.getString(R.string.back)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void licencesShowTheMaskedLibrariesAndOpenTheirPages() {
        Activity activity = Robolectric.buildActivity(LicenseActivity.class, opened(R.id.settings_licenses_holder)).setup().get();
        Map<String, SemanticsNode> texts = texts(activity);
        assertTrue(texts.containsKey(activity.getString(R.string.third_party_licences)));
        // Tapping a library's title opens the page held in its url resource.
        click(texts.get(activity.getString(R.string.glide_title)));
        assertEquals(activity.getString(R.string.glide_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    private static Intent opened(int rowId) {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        settings.findViewById(rowId).performClick();
        // Returns only the started intent; callers build the screen from it.
        return shadowOf(settings).getNextStartedActivity();
    }

    /** Each text the screen's Compose content shows, with its node. */
    private static Map<String, SemanticsNode> texts(Activity activity) {
        // Compose lays out on the main looper, so it runs first for the semantics tree to exist.
        ShadowLooper.idleMainLooper();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast requires the content view's first child to hold the Compose root as its own
        // first child.
        RootForTest root = (RootForTest) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        Map<String, SemanticsNode> texts = new LinkedHashMap<>();
        // Merging is off, so each text keeps its own node.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), false, true)) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text != null) {
                // Only a node's first string is its key; a later node with the same text replaces
                // the earlier one.
                texts.put(text.get(0).getText(), node);
            }
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        ((Function0<Boolean>) ((AccessibilityAction<?>) SemanticsConfigurationKt.getOrNull(node.getConfig(),
                SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        // Runs what the click posted, such as the activity start it requests.
        ShadowLooper.idleMainLooper();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "night")
    public void infoScreensFollowTheDarkSystemThemeWhenTheAppUsesIt() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        app.config.AppConfig config = app.layout.AppUtils.getBaseConfig(context);
        // apply() updates the in-memory preferences at once, so the screens built next read it.
        config.prefs.edit().putBoolean("is_using_system_theme", true).apply();
        int[] rows = {R.id.settings_contributors_holder, R.id.settings_faq_holder, R.id.settings_licenses_holder};
        for (int row : rows) {
            // Reset to light before each screen, so each must switch to dark by itself rather than
            // inherit the previous one's change.
            config.setTextColor(context.getColor(R.color.light_theme_text_color));
            config.setBackgroundColor(context.getColor(R.color.light_theme_background_color));
            Intent screen = opened(row);
            Activity activity = Robolectric.buildActivity(shadowOf(screen).getIntentClass().asSubclass(Activity.class), screen).setup().get();
            // The screen's class name is the failure message, so a failure names the screen.
            assertEquals(screen.getComponent().getClassName(), activity.getColor(R.color.dark_theme_text_color), config.getTextColor());
            assertEquals(activity.getColor(R.color.dark_theme_background_color), app.layout.AppUtils.getBackgroundColor(activity));
        }
        // The contributors screen shows its thanks under its title, in the dark colours; back closes it.
        Activity contributors = Robolectric.buildActivity(ContributorsActivity.class).setup().get();
        // The screen is a column: the bar first, with back at 0 and title at 1, then the thanks
        // text.
        ViewGroup screen = (ViewGroup) ((ViewGroup) contributors.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) screen.getChildAt(0);
        assertEquals(contributors.getString(R.string.contributors), ((android.widget.TextView) bar.getChildAt(1)).getText().toString());
        android.widget.TextView text = (android.widget.TextView) screen.getChildAt(1);
        assertEquals(contributors.getString(R.string.contributors_text), text.getText().toString());
        assertEquals(contributors.getColor(R.color.dark_theme_text_color), text.getCurrentTextColor());
        // The bar's first child is back.
        bar.getChildAt(0).performClick();
        assertTrue(contributors.isFinishing());
    }
}
