package me.renranex.easywatermark.data.repo;

/**
 * The watermark editor's data, one per application (the app-wide component provides it and
 * BaseApplication keeps it in App.repository).
 */
public class WatermarkRepository {
}
