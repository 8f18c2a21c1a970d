// Stands in for the GroMore mediation SDK's bridge call interface (not served).
package com.bytedance.msdk.adapter.gdt.base.proto;

public interface BaseFunction {
}
