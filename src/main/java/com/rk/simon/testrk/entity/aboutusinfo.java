package com.rk.simon.testrk.entity;

/**
 * One entry of the about-us list: its title, its content key and the screen that shows it.
 */
public class aboutusinfo {
    private String Title;
    private String Content;
    private Class<?> ActivityClass;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public Class<?> getActivityClass() {
        return ActivityClass;
    }

    public void setActivityClass(Class<?> activityClass) {
        ActivityClass = activityClass;
    }
}
