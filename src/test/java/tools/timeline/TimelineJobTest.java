package tools.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityTimelineEditBinding;
import timeline.TimelineEvent;
import timeline.YearHeaderItem;
import tools.timeline.adapter.TimelineAdapter;
import tools.timeline.adapter.TimelineListAdapter;

/** The timeline tool from the tool list: timelines made in the create dialog, events added, edited, deleted and listed by year. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobTest {

    /** Runs the main looper until the condition holds; Room answers on its own threads. */
    private static void until(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void create(TimelineListActivity list, String name) {
        list.binding.addButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TimelineEditActivity editor(Intent intent, String title, int year) {
        TimelineEditActivity edit = Robolectric.buildActivity(TimelineEditActivity.class, intent).setup().get();
        until(() -> edit.getItem() != null || !intent.hasExtra("extra_item_id"));
        edit.binding.titleInput.setText(title);
        edit.setYear(year);
        edit.binding.saveButton.performClick();
        return edit;
    }

    private static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** The rows as shown: "year:count" for a header, the title for an event. */
    private static List<String> rows(TimelineActivity screen) {
        List<String> out = new ArrayList<>();
        for (Object row : screen.adapter.getCurrentList()) {
            out.add(row instanceof YearHeaderItem ? ((YearHeaderItem) row).getYear() + ":" + ((YearHeaderItem) row).getCount()
                    : ((TimelineEvent) row).getItem().getTitle());
        }
        return out;
    }

    /** Creates the timeline "Travel" from the start and opens it from the list. */
    private static TimelineActivity travel() {
        TimelineListActivity list = FromStart.open("timeline", TimelineListActivity.class);
        create(list, "Travel");
        until(() -> list.adapter.getItemCount() == 1);
        ((TimelineListAdapter.ViewHolder) row(list.binding.recyclerView, 0)).getBinding().cardView.performClick();
        return Robolectric.buildActivity(TimelineActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView.ViewHolder row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 320, 4000);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void timelinesAndEventsByYear() {
        TimelineListActivity list = FromStart.open("timeline", TimelineListActivity.class);
        create(list, "  ");
        assertEquals(0, list.getViewModel().getTimelines().getValue().size());
        create(list, "Travel");
        create(list, "Work");
        until(() -> list.adapter.getItemCount() == 2);

        // Open "Travel" from its card.
        int travel = list.adapter.getCurrentList().get(0).getName().equals("Travel") ? 0 : 1;
        ((TimelineListAdapter.ViewHolder) row(list.binding.recyclerView, travel)).getBinding().cardView.performClick();
        TimelineActivity screen = Robolectric.buildActivity(TimelineActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        // An empty title is refused; two events in two years are saved.
        screen.binding.fabAdd.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        TimelineEditActivity refused = editor(add, " ", 2023);
        assertEquals(screen.getString(R.string.timeline_title_required), refused.binding.titleLayout.getError().toString());
        assertTrue(!refused.isFinishing());
        // The editor's fields sit under the toolbar, each edit text inside its box, then the add-picture card; save keeps clear of the title.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityTimelineEditBinding b = refused.binding;
        View[][] boxes = {{b.titleLayout, b.titleInput}, {b.contentLayout, b.contentInput}, {b.dateLayout, b.dateInput}, {b.timeLayout, b.timeInput}, {b.addImageButton, b.addImageButton}};
        for (View[] box : boxes) {
            assertTrue(rect(box[0]).top >= rect(b.toolbar).bottom && rect(box[1]).height() > 40 && rect(box[0]).contains(rect(box[1])));
        }
        assertTrue(rect(b.saveButton).height() > 0 && !Rect.intersects(rect(b.saveButton), rect(b.titleLayout)));
        assertEquals(screen.getString(R.string.timeline_save), b.saveButton.getText().toString());
        assertTrue(editor(add, "Tokyo", 2023).isFinishing());
        editor(add, "Paris", 2024);
        until(() -> rows(screen).size() == 4);
        assertEquals(List.of("2024:1", "Paris", "2023:1", "Tokyo"), rows(screen));
        // The year header is one line, its year beside its count, and the first event follows right under it.
        TimelineAdapter.YearHeaderViewHolder header = (TimelineAdapter.YearHeaderViewHolder) row(screen.binding.recyclerView, 0);
        TextView year = header.itemView.findViewById(R.id.tvYear), count = header.itemView.findViewById(R.id.tvCount);
        assertEquals("2024", year.getText().toString());
        assertEquals(screen.getString(R.string.timeline_year_count, 1), count.getText().toString());
        assertTrue(year.getWidth() > 0 && year.getHeight() > 0 && year.getRight() <= count.getLeft() && count.getWidth() > 0);
        assertTrue(header.itemView.getBottom() < 200
                && header.itemView.getBottom() <= screen.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.getTop());

        // Tokyo's card opens its details, whose edit button opens the editor: it moves to 2024 as "Kyoto".
        ((TimelineAdapter.EventViewHolder) row(screen.binding.recyclerView, 3)).getBinding().cardView.performClick();
        TimelineDetailActivity detail = Robolectric.buildActivity(TimelineDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        until(() -> detail.getItem() != null);
        detail.binding.fabEdit.performClick();
        editor(shadowOf(detail).getNextStartedActivity(), "Kyoto", 2024);
        until(() -> rows(screen).size() == 3);
        assertEquals("2024:2", rows(screen).get(0));
        assertTrue(rows(screen).containsAll(List.of("Paris", "Kyoto")));

        // A long press on Paris asks, and the answer deletes it.
        ((TimelineAdapter.EventViewHolder) row(screen.binding.recyclerView, rows(screen).indexOf("Paris"))).getBinding().cardView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> rows(screen).size() == 2);
        assertEquals(List.of("2024:1", "Kyoto"), rows(screen));
    }

    /** West of UTC, the day confirmed in the editor's date picker is the day the editor keeps. */
    @Test
    public void datePickedWestOfUtc() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            TimelineActivity screen = travel();
            screen.binding.fabAdd.performClick();
            TimelineEditActivity edit = Robolectric.buildActivity(TimelineEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            edit.setYear(2024);
            edit.setMonth(2);
            edit.setDay(15);
            edit.binding.dateInput.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((com.google.android.material.datepicker.MaterialDatePicker<?>) edit.getSupportFragmentManager().findFragmentByTag("datePicker"))
                    .requireView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
            assertEquals(15, edit.getDay());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** The timeline's toolbar menu sorts oldest first; the detail's toolbar menu deletes the event. */
    @Test
    public void toolbarMenusSortAndDelete() {
        TimelineActivity screen = travel();
        screen.binding.fabAdd.performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        editor(add, "Tokyo", 2023);
        editor(add, "Paris", 2024);
        until(() -> rows(screen).size() == 4);
        screen.binding.toolbar.getMenu().performIdentifierAction(R.id.action_sort, 0);
        until(() -> rows(screen).get(0).equals("2023:1"));
        assertEquals(List.of("2023:1", "Tokyo", "2024:1", "Paris"), rows(screen));

        ((TimelineAdapter.EventViewHolder) row(screen.binding.recyclerView, 1)).getBinding().cardView.performClick();
        TimelineDetailActivity detail = Robolectric.buildActivity(TimelineDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        until(() -> detail.getItem() != null);
        detail.binding.toolbar.getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> rows(screen).size() == 2);
        assertEquals(List.of("2024:1", "Paris"), rows(screen));
    }
}
