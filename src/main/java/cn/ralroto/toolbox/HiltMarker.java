/*
 * Empty marker interface; AppSingletonComponent implements it and BaseApplication casts through
 * it.
 */
package cn.ralroto.toolbox;

public interface HiltMarker {
}
