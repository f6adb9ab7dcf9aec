/*
 * Resource figures for a server; each starts at -1 rather than 0 until set.
 */
package me.ralvevel.silver.api.model;

import com.google.gson.annotations.Expose;

import lombok.Data;

@Data
public class ServerPerformance {

    @Expose
    private long freeRam = -1, ram = -1, cpuCores = -1;
    @Expose
    private double cpuUsage = -1;

}
