package com.ralvora.aimpool.ichode.pails;

import androidx.annotation.NonNull;

import java.util.Set;

import media.Module;

/** Hands out the modules that add components to the image loader's registry. */
public interface ModuleProvider {
    /**
     * Must not return null; return an empty set when there are no modules.
     */
    @NonNull
    Set<Module> getModules();
}
