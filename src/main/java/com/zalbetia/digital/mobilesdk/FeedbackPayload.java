/*
 * Holds a uuid and a list of ComponentInfo entries. The list starts empty and the uuid starts
 * null, and setComponents stores the caller's list itself, so later changes the caller makes to
 * that list show up here.
 */
package com.zalbetia.digital.mobilesdk;

import java.util.ArrayList;

class FeedbackPayload {
    private String uuid;
    private ArrayList<ComponentInfo> components = new ArrayList<>();

    protected ArrayList<ComponentInfo> getComponents() {
        return this.components;
    }

    protected String getUuid() {
        return this.uuid;
    }

    protected void setComponents(ArrayList<ComponentInfo> components) {
        this.components = components;
    }

    protected void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
