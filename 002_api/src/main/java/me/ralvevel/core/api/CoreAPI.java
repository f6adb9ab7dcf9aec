/*
 * Holds the shared manager services and storage behind one static instance, which is set to each
 * CoreAPI as it is constructed. Every manager and storage setter accepts a value only once: while
 * its field is non-null, a second call throws IllegalAccessException, which SneakyThrows lets
 * escape unchecked. Getters return null until the matching setter has run, so callers must not use
 * a manager before it is installed.
 */
package me.ralvevel.core.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.SneakyThrows;
import me.ralvevel.core.api.manager.IDisguiseManager;
import me.ralvevel.core.api.manager.IGlobalProfileManager;
import me.ralvevel.core.api.manager.IGrantManager;
import me.ralvevel.core.api.manager.IProfileManager;
import me.ralvevel.core.api.manager.IPunishmentManager;
import me.ralvevel.core.api.manager.IRankManager;
import me.ralvevel.core.api.manager.IUUIDManager;
import me.ralvevel.core.api.manager.ServerManager;
import me.ralvevel.core.api.settings.AbstractSettingsItem;
import me.ralvevel.core.api.storage.IMongoStorage;

public class CoreAPI {

    /**
     * Null until a CoreAPI is constructed, and replaced by any later construction, so the most
     * recent instance is the one callers get.
     */
    @Getter
    private static CoreAPI instance;

    public CoreAPI() {
        instance = this;
    }

    /**
     * Shared Gson that writes indented output and writes null fields as explicit nulls rather than
     * dropping them.
     */
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeNulls().create();

    @Getter private IRankManager rankManager;
    @Getter private IGlobalProfileManager globalProfileManager;
    @Getter private IProfileManager profileManager;
    @Getter private IPunishmentManager punishmentManager;
    @Getter private IDisguiseManager disguiseManager;
    @Getter private IUUIDManager uuidManager;
    @Getter private IGrantManager grantManager;
    @Getter private ServerManager serverManager;
    /**
     * Created empty and never reassigned; the getter returns this same live list, so items added
     * through it are seen by every caller.
     */
    @Getter private final List<AbstractSettingsItem> settingsItems = new ArrayList<>();
    @Getter private IMongoStorage mongoStorage;

    /**
     * Set-once guard, for example setRankManager(a) then setRankManager(b) throws and keeps a;
     * passing null leaves the field unset, so a later call still succeeds.
     */
    @SneakyThrows
    public void setRankManager(IRankManager rankManager){
        if (this.rankManager != null){
            throw new IllegalAccessException("The rank manager was already set.");
        }
        this.rankManager = rankManager;
    }
    @SneakyThrows
    public void setGlobalProfileManager(IGlobalProfileManager globalProfileManager){
        if (this.globalProfileManager != null){
            throw new IllegalAccessException("The global profile manager was already set.");
        }
        this.globalProfileManager = globalProfileManager;
    }
    @SneakyThrows
    public void setPunishmentManager(IPunishmentManager punishmentManager){
        if (this.punishmentManager != null){
            throw new IllegalAccessException("The punishment manager was already set.");
        }
        this.punishmentManager = punishmentManager;
    }
    @SneakyThrows
    public void setProfileManager(IProfileManager profileManager){
        if (this.profileManager != null){
            throw new IllegalAccessException("The profile manager was already set.");
        }
        this.profileManager = profileManager;
    }
    @SneakyThrows
    public void setDisguiseManager(IDisguiseManager disguiseManager){
        if (this.disguiseManager != null){
            throw new IllegalAccessException("The disguise manager was already set.");
        }
        this.disguiseManager = disguiseManager;
    }
    @SneakyThrows
    public void setUUIDManager(IUUIDManager uuidManager){
        if (this.uuidManager != null){
            throw new IllegalAccessException("The uuid manager was already set.");
        }
        this.uuidManager = uuidManager;
    }
    @SneakyThrows
    public void setGrantManager(IGrantManager grantManager){
        if (this.grantManager != null){
            throw new IllegalAccessException("The grant manager was already set.");
        }
        this.grantManager = grantManager;
    }
    @SneakyThrows
    public void setServerManager(ServerManager serverManager){
        if (this.serverManager != null){
            throw new IllegalAccessException("The server manager was already set.");
        }
        this.serverManager = serverManager;
    }
    /**
     * Same set-once rule as the managers: the first non-null storage stays in place.
     */
    @SneakyThrows
    public void setMongoStorage(IMongoStorage mongoStorage){
        if (this.mongoStorage != null) {
            throw new IllegalAccessException("The mongo storage was already set.");
        }
        this.mongoStorage = mongoStorage;
    }

}
