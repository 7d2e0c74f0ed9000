/*
 * Holds one bottom navigation entry: a label, an image URL, a navigation target name and three
 * boolean flags. TabBeanResult.Detail keeps a list of these.
 */
package com.example.a14409.overtimerecord.bean;

public class BottomNavigate {
    /**
     * Bottom : false
     * Dpflag : false
     * ImageUrl : http://img.example/a.jpg
     * NavigateTo : MainPage
     * Text : 日常
     * Top : true
     */

    private boolean Bottom;
    /**
     * Field names keep the capitalized key spelling of the sample entry above, such as Dpflag and
     * NavigateTo.
     */
    private boolean Dpflag;
    private String ImageUrl;
    private String NavigateTo;
    private String Text;
    private boolean Top;

    public boolean isBottom() {
        return Bottom;
    }

    public void setBottom(boolean Bottom) {
        // this. is needed because the parameter hides the field of the same name.
        this.Bottom = Bottom;
    }

    public boolean isDpflag() {
        return Dpflag;
    }

    public void setDpflag(boolean Dpflag) {
        this.Dpflag = Dpflag;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getNavigateTo() {
        return NavigateTo;
    }

    public void setNavigateTo(String NavigateTo) {
        this.NavigateTo = NavigateTo;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public boolean isTop() {
        return Top;
    }

    public void setTop(boolean Top) {
        this.Top = Top;
    }

    @Override
    public String toString() {
        // Called when TabBeanResult.Detail prints its list, so each entry appears in that output
        // in this form.
        return "BottomNavigate{" +
                "Bottom=" + Bottom +
                ", Dpflag=" + Dpflag +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", NavigateTo='" + NavigateTo + '\'' +
                ", Text='" + Text + '\'' +
                ", Top=" + Top +
                '}';
    }
}
