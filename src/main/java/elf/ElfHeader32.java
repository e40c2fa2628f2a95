/*
 * Reads the fixed fields of a 32-bit ELF file header. It also creates the matching 32-bit program
 * header, section header and dynamic-entry readers, passing each the same reader and itself so
 * they share its byte order and table offsets.
 */
package elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import pl.droidsonroids.relinker.elf.Elf;
import pl.droidsonroids.relinker.elf.Dynamic32Structure;
import pl.droidsonroids.relinker.elf.Section32Header;

public class ElfHeader32 extends Elf.Header {
    private final ElfReader reader;

    public ElfHeader32(boolean bigEndian, ElfReader reader) throws IOException {
        this.bigEndian = bigEndian;
        this.reader = reader;
        // Four bytes fit the widest field read here, and the buffer carries the file's byte order
        // into every read.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Offsets follow the ELF32 header layout: e_type at 16, e_phoff at 28, e_shoff at 32, then
        // the two-byte size, count and string-index fields from 42 to 50.
        this.type = reader.readShort(buffer, 16L);
        this.phoff = reader.readInt(buffer, 28);
        this.shoff = reader.readInt(buffer, 32);
        this.phentsize = reader.readShort(buffer, 42);
        this.phnum = reader.readShort(buffer, 44);
        this.shentsize = reader.readShort(buffer, 46);
        this.shnum = reader.readShort(buffer, 48);
        this.shstrndx = reader.readShort(buffer, 50);
    }

    @Override // elf.ElfHeader
    public Elf.DynamicStructure getDynamicStructure(long offset, int id) throws IOException {
        return new Dynamic32Structure(this.reader, this, offset, id);
    }

    @Override // elf.ElfHeader
    public Elf.ProgramHeader getProgramHeader(long offset) throws IOException {
        return new ProgramHeader32(this.reader, this, offset);
    }

    @Override // elf.ElfHeader
    public Elf.SectionHeader getSectionHeader(int id) throws IOException {
        return new Section32Header(this.reader, this, id);
    }
}
