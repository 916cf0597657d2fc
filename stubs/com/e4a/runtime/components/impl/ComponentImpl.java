package com.e4a.runtime.components.impl;

import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.ComponentContainer;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public abstract class ComponentImpl implements Component {

	protected ComponentImpl(ComponentContainer container) {
	}
}
