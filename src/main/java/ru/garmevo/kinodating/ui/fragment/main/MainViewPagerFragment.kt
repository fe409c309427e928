/*
 * Base for main-pager fragments, each of which must implement start().
 */
package ru.garmevo.kinodating.ui.fragment.main

import unnamed.BaseFragment

abstract class MainViewPagerFragment  : BaseFragment(){
    abstract fun start()
}
