package tools.ruller.bean;

import androidx.databinding.BaseObservable;

/**
 * One saved ruler measurement (a record card: item.xml): its length, date and description, and
 * whether it is checked for deletion. A change redraws the card bound to it.
 */
public class Item extends BaseObservable {
    private boolean isChecked;
    private String showDate;
    private String length;
    private String description;

    public boolean getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
        notifyChange();
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
        notifyChange();
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
        notifyChange();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyChange();
    }
}
