/*
 * Hook that Hilt_FileManagerActivity.inject casts its component to and calls.
 */
package work.toolbox.module.filemanager;

public interface FileManagerActivity_GeneratedInjector {
    void injectFileManagerActivity(FileManagerActivity fileManagerActivity);
}
