package com.telmeno.core.base.services.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.ComponentServices;
import com.telmeno.core.statistics.StatisticsReporter;

import unnamed.TaskDispatcher;

/**
 * The task service of the start sequence (ComponentManager's taskService()): register puts the statistics cache in
 * place (events pass its upload filter and are uploaded when the app leaves the foreground); startHomeTask runs the
 * ad core's value tasks once the first screen is up.
 */
@Route(path = "/core/service/task")
public class TaskService implements ComponentServices.TaskService {
    private boolean registered;

    @Override
    public void init(Context context) {
    }

    @Override
    public synchronized void register(Application application) {
        if (!registered) {
            registered = true;
            StatisticsReporter.getInstance(application).syncUpload();
        }
    }

    @Override
    public void startHomeTask() {
        TaskDispatcher.getInstance().dispatchStart();
    }
}
