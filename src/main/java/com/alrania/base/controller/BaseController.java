package com.alrania.base.controller;

import com.alrania.base.manager.BaseManager;

/**
 * 控制器基类，各控制器自行编写接口
 */
public abstract class BaseController<M extends BaseManager<T>, T> {
}
