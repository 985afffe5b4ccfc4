package com.pelrara.town.event;

import com.pelrara.town.DataBean.TaskEntity;

import java.util.List;

/**
 * Carries the nine task entries in their fixed order.
 */
public class TaskEvent {
    List<TaskEntity> taskEntities;

    public TaskEvent(List<TaskEntity> taskEntities) {
        this.taskEntities = taskEntities;
    }

    public List<TaskEntity> getTaskEntities() {
        return taskEntities;
    }
}
