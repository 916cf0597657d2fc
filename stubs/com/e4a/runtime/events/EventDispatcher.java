package com.e4a.runtime.events;

import com.e4a.runtime.components.Component;

/** Stand-in for the host runtime (com.e4a.runtime), which no registry serves: only what this component uses. */
public class EventDispatcher {

	/** The host's side: receives each event a component raises. */
	public interface EventHandler {
		void 事件(Component component, String name, Object[] args);
	}

	private static EventHandler handler;

	public static void registerEventHandler(EventHandler h) {
		handler = h;
	}

	public static void dispatchEvent(Component component, String name, Object... args) {
		if (handler != null) handler.事件(component, name, args);
	}
}
