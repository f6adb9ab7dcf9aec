/*
 * Central registry that holds one instance of each core service. The first CoreAPI constructed
 * becomes the static instance. Each manager and the Mongo storage are then injected through a
 * write-once setter and read back through the class-level Lombok getters. A getter returns null
 * until its setter has run, so every service must be set before any code asks for it. The shared
 * GSON serializer and the settings item list are reached through the same object.
 */
package me.ralvevel.core.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.SneakyThrows;
import me.ralvevel.core.api.manager.IDisguiseManager;
import me.ralvevel.core.api.manager.IGrantManager;
import me.ralvevel.core.api.manager.IProfileManager;
import me.ralvevel.core.api.manager.IPunishmentLadderManager;
import me.ralvevel.core.api.manager.IPunishmentManager;
import me.ralvevel.core.api.manager.IRankManager;
import me.ralvevel.core.api.manager.IRebootManager;
import me.ralvevel.core.api.manager.IUUIDManager;
import me.ralvevel.core.api.manager.ServerManager;
import me.ralvevel.core.api.settings.AbstractSettingsItem;
import me.ralvevel.core.api.storage.IMongoStorage;

@Getter
public class CoreAPI {

    /**
     * The Lombok getter on this static field yields a static getInstance(), which stays null until
     * the first constructor call.
     */
    @Getter private static CoreAPI instance;

    /**
     * Shared serializer that writes pretty-printed output and keeps null fields as explicit nulls
     * instead of dropping them.
     */
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeNulls().create();
    private IRankManager rankManager;
    private IProfileManager profileManager;
    private IPunishmentManager punishmentManager;
    private IPunishmentLadderManager punishmentLadderManager;
    private IDisguiseManager disguiseManager;
    private IUUIDManager uuidManager;
    private IGrantManager grantManager;
    private IRebootManager rebootManager;

    private ServerManager serverManager;

    /**
     * There is no setter, so callers add settings items through the mutable list that the
     * class-level getter returns.
     */
    private final List<AbstractSettingsItem> settingsItems = new ArrayList<>();

    private IMongoStorage mongoStorage;

    public CoreAPI() {
        // Only the first instance registers itself. A later CoreAPI leaves the static instance
        // pointing at the first, so managers set on the later one are not reachable through
        // getInstance().
        if(instance == null) {
            instance = this;
        }
    }

    /**
     * SneakyThrows lets the checked IllegalAccessException escape without a throws clause, so
     * callers get it at runtime without having to catch it.
     */
    @SneakyThrows
    public void setRankManager(IRankManager manager) {
        // Every setter below uses this write-once guard: a second call throws and keeps the first
        // value. Passing null does not lock the slot, because the guard only tests for null.
        if(rankManager != null) throw new IllegalAccessException("The rank manager was already set.");

        rankManager = manager;
    }

    @SneakyThrows
    public void setPunishmentManager(IPunishmentManager manager) {
        if(punishmentManager != null) throw new IllegalAccessException("The punishment manager was already set.");

        punishmentManager = manager;
    }

    @SneakyThrows
    public void setPunishmentLadderManager(IPunishmentLadderManager manager) {
        if(punishmentLadderManager != null) throw new IllegalAccessException("The punishment ladder manager was already set.");

        punishmentLadderManager = manager;
    }

    @SneakyThrows
    public void setProfileManager(IProfileManager manager) {
        if(profileManager != null) throw new IllegalAccessException("The profile manager was already set.");

        profileManager = manager;
    }

    @SneakyThrows
    public void setDisguiseManager(IDisguiseManager manager) {
        if(disguiseManager != null) throw new IllegalAccessException("The disguise manager was already set.");

        disguiseManager = manager;
    }

    @SneakyThrows
    public void setUUIDManager(IUUIDManager manager) {
        if(uuidManager != null) throw new IllegalAccessException("The uuid manager was already set.");

        uuidManager = manager;
    }

    @SneakyThrows
    public void setGrantManager(IGrantManager manager) {
        if(grantManager != null) throw new IllegalAccessException("The grant manager was already set.");

        grantManager = manager;
    }

    @SneakyThrows
    public void setRebootManager(IRebootManager manager) {
        if(rebootManager != null) throw new IllegalAccessException("The reboot manager was already set.");

        rebootManager = manager;
    }

    @SneakyThrows
    public void setServerManager(ServerManager manager) {
        if(serverManager != null) throw new IllegalAccessException("The server manager was already set.");

        serverManager = manager;
    }

    @SneakyThrows
    public void setMongoStorage(IMongoStorage storage) {
        if(mongoStorage != null) throw new IllegalAccessException("The mongo storage was already set.");

        mongoStorage = storage;
    }

}
