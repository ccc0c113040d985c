/*
 * Holds a task type, a number and a jump link, all as strings. config_num is not parsed here, so a
 * caller needing a count must convert it and handle null.
 */
package com.calbeto.login.main.entity;

public class ConfigTaskType {
   public String config_num;
   public String jump_url;
   public String task_type;

    public String getConfig_num() {
        return config_num;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setConfig_num(String config_num) {
        this.config_num = config_num;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }
}
