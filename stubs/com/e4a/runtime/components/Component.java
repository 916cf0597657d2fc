package com.e4a.runtime.components;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public interface Component {
}
