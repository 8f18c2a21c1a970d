/*
 * Abstract base joining component and injector marker interfaces, declaring no members itself.
 */
package cn.ralroto.toolbox;

import app.di.ComponentBase;
import app.di.ComponentHolder;

public abstract class ActivityComponentBase implements ComponentBase, ComponentHolder, injection.InjectorMarker {
}
