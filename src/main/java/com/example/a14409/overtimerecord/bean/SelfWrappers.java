/*
 * Holds one entry of the selfWrappers list in TabBeanResult.Detail, with the same six fields as
 * BottomNavigate: a label, an image URL, a target name and three flags.
 */
package com.example.a14409.overtimerecord.bean;

public class SelfWrappers {
    /**
     * Bottom : false
     * Dpflag : false
     * ImageUrl : http://www.baidu.org
     * NavigateTo : SharePage
     * Text : 分享数据
     * Top : false
     */

    private boolean Bottom;
    private boolean Dpflag;
    private String ImageUrl;
    private String NavigateTo;
    private String Text;
    private boolean Top;

    public boolean isBottom() {
        return Bottom;
    }

    public void setBottom(boolean bottom) {
        // The lowercase parameters differ from the capitalized fields, so no this. is needed;
        // setTop below reuses the field name as its parameter and therefore needs it.
        Bottom = bottom;
    }

    public boolean isDpflag() {
        return Dpflag;
    }

    public void setDpflag(boolean dpflag) {
        Dpflag = dpflag;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getNavigateTo() {
        return NavigateTo;
    }

    public void setNavigateTo(String navigateTo) {
        NavigateTo = navigateTo;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public boolean isTop() {
        return Top;
    }

    public void setTop(boolean Top) {
        this.Top = Top;
    }

    @Override
    public String toString() {
        // Same layout as BottomNavigate.toString except for the class prefix, which tells the two
        // apart when Detail prints both lists.
        return "SelfWrappers{" +
                "Bottom=" + Bottom +
                ", Dpflag=" + Dpflag +
                ", ImageUrl='" + ImageUrl + '\'' +
                ", NavigateTo='" + NavigateTo + '\'' +
                ", Text='" + Text + '\'' +
                ", Top=" + Top +
                '}';
    }
}
