package com.gallarex.project.injection.component;

import com.gallarex.project.injection.module.ActivityModule;
import com.gallarex.project.injection.module.FragmentModule;

/**
 * Makes the injectors the base activities and fragments hand to injectComponent.
 */
public interface ComponentFactory {
    /**
     * Activities use this method and fragments the next; a screen listed in neither injector
     * cannot be injected.
     */
    ActivityInjector createActivityInjector(ActivityModule module);

    FragmentInjector createFragmentInjector(FragmentModule module);
}
